package com.kingkong.dxmovie.service;

/**
 * Marks a service interface of the app's server (its requests answer with a BaseResponse).
 * Declares no members.
 */
public interface BaseService {
}
