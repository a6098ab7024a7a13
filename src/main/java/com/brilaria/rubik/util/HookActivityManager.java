/*
 * Replaces the process's cached IActivityManager object with a dynamic proxy that forwards each
 * call to the real object but swallows its exceptions. installHook finds the Singleton holding
 * that object by reflection and swaps its mInstance field. IActivityManagerProxy does the
 * forwarding.
 */
package com.brilaria.rubik.util;

import android.app.ActivityManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HookActivityManager {
    public static HookActivityManager instance;

    public static void installHook() {
        try {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return;
            }
            // API 24 and 25 keep the singleton in ActivityManagerNative.gDefault; API 26 and later
            // keep it in ActivityManager.IActivityManagerSingleton.
            Field singleton = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    ? Class.forName("android.app.ActivityManagerNative").getDeclaredField("gDefault")
                    : ActivityManager.class.getDeclaredField("IActivityManagerSingleton");
            singleton.setAccessible(true);
            Object singletonObj = singleton.get(null);
            // The field's runtime class is a subclass, so mInstance is looked up on its
            // superclass.
            Class<?> singletonClass = singletonObj.getClass().getSuperclass();
            Field mInstance = singletonClass.getDeclaredField("mInstance");
            mInstance.setAccessible(true);
            Object object = mInstance.get(singletonObj);
            Class aClass = Class.forName("android.app.IActivityManager");
            Object proxyObj = Proxy.newProxyInstance(aClass.getClassLoader(), new Class[]{aClass}, new IActivityManagerProxy(object));
            //替换
            mInstance.set(singletonObj, proxyObj);
        } catch (Exception e) {
            // Any reflection failure leaves the original object in place, and the method returns
            // quietly.
            String s = e.toString();
        }
    }

    /**
     * Every named branch behaves like the final else: it forwards to target and swallows the
     * failure. closeSystemDialogs is singled out only on API 31.
     */
    public static class IActivityManagerProxy implements InvocationHandler {
        public Object target;

        public IActivityManagerProxy(Object object) {
            this.target = object;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            if ("reportSizeConfigurations".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                }
            } else if ("isTopOfTask".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if ("reportAssistContextExtras".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S && "closeSystemDialogs".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                }
            }
            // Reached only when forwarding threw, e.g. an InvocationTargetException wrapping an
            // exception from the real call. The caller then gets 0 for int, false for boolean and
            // null for every other return type.
            Class<?> returnType = method.getReturnType();
            String name = returnType.getName();
            if ("int".equals(name)) {
                return 0;
            } else if ("boolean".equals(name)) {
                return false;
            } else {
                return null;
            }
        }
    }
}
