/*
 * Holds an inner abstract callback that reads a response body and turns it into the type argument
 * its concrete subclass fixes, returning the raw text when that type is String.
 */
package com.obvilor.pigtreat.callback;

import com.google.gson.Gson;
import com.lzy.okhttputils.callback.AbsCallback;
import com.obvilor.pigtreat.model.BaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    public JsonCallback() {
    }

    public abstract class BeanCallBack<T> extends AbsCallback<T> {


        public BeanCallBack() {

        }

        @Override
        public T parseNetworkResponse(Response response) throws Exception {
            // The body can be read only once, so the text is kept here and reused by every branch
            // below.
            String responseData = response.body().string();
            //解析最外层
            BaseModel baseModel = new Gson().fromJson(responseData, BaseModel.class);


            //string或bean处理
            Type type = getClass().getGenericSuperclass();//获取泛型父类类型
            // For a subclass such as new BeanCallBack<User>(){} the generic superclass is
            // BeanCallBack<User>, so types[0] is User.
            if (type instanceof ParameterizedType) {//当泛型不为空时，解析具体泛型类型
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                Type actualType = types[0];//获取泛型数据类型

                if (actualType == String.class) {//如果直接指定了String类型，则直接返回json数据，不处理
                    return (T) responseData;
                } else {//如果不为空也不为String，则调用gson进行解析


                    return (T) new Gson().fromJson(responseData, actualType);
                }
            }

            // A raw subclass with no type argument gets the Response itself, cast unchecked to T.
            return (T) response;
        }
    }

}
