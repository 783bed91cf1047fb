package fr.daldenex.utils;

/**
 * Static state shared by every listener, reset whenever the class loads.
 */
public class ChatUtil {

    // true while the chat is disabled
    private static volatile boolean chat = true;

    public static void disablechat(){
        chat = true;
    }

    public static void enablechat(){
        chat = false;
    }

    public static boolean isdisable(){
        return chat;
    }

}
