/*
 * Converts an object into loopj RequestParams, one entry per field its own class declares, named
 * after the field and valued by the matching getter; a null object gives empty params.
 */
package dalbelia.com.slap.http;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class  RequestParamsUtil{
    public static RequestParams toRequestParams(Object obj) {
        RequestParams params = new RequestParams();
        if(obj == null) {
            return params;
        }
        Field[] fields = obj.getClass().getDeclaredFields();
        if(fields == null || fields.length<=0) {
            return params;
        }
        for (Field field : fields) {
            params.put(field.getName(), getFieldValueByName(field.getName(),obj));
        }
        return params;
    }

    /**
     * 根据属性名获取属性值
     * */
    private static Object getFieldValueByName(String fieldName, Object object){
        try {
            // For a field named age the getter looked up is getAge; a missing or non-public
            // getter, or one that throws, yields null.
            String firstLetter = fieldName.substring(0,1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = object.getClass().getMethod(getter, new Class[] {});
            return method.invoke(object, new Object[] {});
        } catch (Exception e) {
            return null;
        }
    }



}
