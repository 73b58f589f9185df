/*
 * Holds a list of Service objects behind one static instance, and every read and write of that
 * list happens while holding locker. Services are added at most once each, looked up by type and
 * removed by type. The static methods only forward to the instance.
 */
package com.garnovex.component;

import java.util.LinkedList;
import java.util.List;

/**
 * 用于管理服务管理器
 */
public class ServiceManager {

    /**
     * 实例
     */
    public static ServiceManager instance = new ServiceManager();
    /**
     * 已加载的服务对象
     */
    List<Service> services = new LinkedList<>();
    /**
     * 锁
     */
    final Object locker = new Object();

    /**
     * 添加服务
     *
     * @param service 服务
     */
    public static boolean registerService(Service service) {
        return instance.register(service);
    }

    /**
     * 移除服务
     *
     * @param serviceClass 服务类型
     */
    public static boolean unRegisterService(Class<? extends Service> serviceClass) {
        return instance.unRegister(serviceClass);
    }

    /**
     * 获取服务
     *
     * @param serviceClass 服务类型
     * @param <T>          服务类型
     * @return 服务
     */
    public static <T extends Service> T getService(Class<T> serviceClass) {
        return instance.get(serviceClass);
    }

    /**
     * 获取服务
     *
     * @param serviceClass 服务类型
     * @param <T>          服务类型
     * @return 服务
     */
    public <T extends Service> T get(Class<T> serviceClass) {
        // Returns the first service in registration order whose class is serviceClass or a subtype
        // of it; returns null when serviceClass is null or nothing matches.
        if (serviceClass != null) {
            synchronized (locker) {
                for (Service service : services) {
                    if (service != null) {
                        if (serviceClass.isAssignableFrom(service.getClass())) {
                        // The unchecked cast holds because the assignability check above
                        // succeeded.
                        return (T)service;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 添加服务
     *
     * @param service 服务
     */
    public boolean register(Service service) {
        synchronized (locker) {
            // contains compares with equals, so a service equal to one already held is refused
            // with false, as is null.
            if (service != null && !services.contains(service)) {
                services.add(service);
                return true;
            }
        }
        return false;
    }

    /**
     * 移除服务
     *
     * @param serviceClass 服务类型
     */
    public boolean unRegister(Class<? extends Service> serviceClass) {
        if (serviceClass != null) {
            synchronized (locker) {
                boolean hasService = false;
                // Iterating over a copy lets services.remove run inside the loop without a
                // ConcurrentModificationException; every service of the type or a subtype is
                // removed, not just the first.
                LinkedList<Service> list = new LinkedList<>(services);
                for (Service service : list) {
                    if (serviceClass.isAssignableFrom(service.getClass())) {
                        services.remove(service);
                        hasService = true;
                    }
                }
                return hasService;

            }
        }
        return false;
    }
}
