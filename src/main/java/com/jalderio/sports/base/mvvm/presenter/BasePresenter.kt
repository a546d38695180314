package com.jalderio.sports.base.mvvm.presenter

/**
 * The presenter a binding screen hands to its layout (variable 1): the same marker interface as
 * app.ui.nav.NavigableFragment.
 */
typealias BasePresenter = app.ui.nav.NavigableFragment
