package com.jalderio.sports.vest.model;

import java.io.Serializable;
import java.util.List;

/**
 * An article of tmijybu/article/getArticle; Data is the page the server answers with.
 */
public class ArticleBean implements Serializable {

    public int id;
    public String title;
    public String content;
    public String imageUrl;
    public String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public static class Data implements Serializable {
        public int current;
        public int size;
        public int total;
        public int pages;
        public List<ArticleBean> records;

        public List<ArticleBean> getRecords() {
            return records;
        }

        public void setRecords(List<ArticleBean> records) {
            this.records = records;
        }
    }
}
