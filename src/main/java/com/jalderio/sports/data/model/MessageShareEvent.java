package com.jalderio.sports.data.model;

import org.greenrobot.eventbus.EventBus;

public class MessageShareEvent {



    //需要判断是类型
    public String code;
    public String data;


    public MessageShareEvent(String code,String data)
    {
        this.code =code;
        this.data =data;

    }


    /**
     * Posts to the default EventBus like MessageEvent. code and data are free-form strings.
     */
    public static void notifyShare(String code,String data)
    {
        MessageShareEvent event = new MessageShareEvent(code,data);
        EventBus.getDefault().post(event);
    }
}
