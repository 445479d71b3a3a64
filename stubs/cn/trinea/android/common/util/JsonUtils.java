package cn.trinea.android.common.util;

/*
 * Stand-in for the trinea common library's JSON helper (no registry serves it).
 * Hands on to fastjson's JSON.parseObject; gives null when the text does not parse.
 */

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
