package com.garnovex.component;

/**
 * 服务接口，ServiceManager按类型注册和查找实现它的对象
 */
public interface Service {
}
