/*
 * Keeps a name-keyed registry of Module objects, shared through the static instance, and drives
 * their lifecycle. Modules get in through register, or its static wrapper, or through init. init
 * records the application in AppInfo, calls init on every module already registered, then creates
 * the classes listed in asset files, registering and initializing each new one. unInit calls
 * unInit on every registered module. Because the map is a ConcurrentSkipListMap, the order of init
 * and unInit calls follows ascending module name.
 */
package com.garnovex.component;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 单例模式，模块加载器
 */
public class ModuleManager {
    /**
     * 实例
     */
    public static ModuleManager instance = new ModuleManager();
    /**
     * 已加载的模块对象
     */
    Map<String, Module> moduleMap = new ConcurrentSkipListMap<>();

    /**
     * 加载模块对象
     *
     * @param module 模块接口
     */
    public static boolean registerModule(Module module) {
        return instance.register(module);
    }

    /**
     * 销毁模块
     *
     * @param moduleName 模块
     */
    public static boolean unRegisterModule(String moduleName) {
        return instance.unRegister(moduleName);
    }

    /**
     * 启动模块
     *
     * @param app 上下文
     */
    public void init(Application app) {
        // hostApp starts equal to app and is replaced below only when the host lookup succeeds.
        AppInfo.app = app;
        AppInfo.hostApp = app;

        // The class is looked up by name, so this runs when it is absent; a missing class or
        // method leaves inPlugin unchanged and hostApp equal to app.
        try {
            //判断是否在插件中
            Class<?> cls = Class.forName("com.qihoo360.replugin.Replugin");
            try {
                Object isInPlugin = cls.getMethod("isHostInitialized").invoke(null);
                // Only a Boolean result is used; anything else skips both the inPlugin flag and
                // the host-context lookup.
                if (isInPlugin instanceof Boolean) {
                    AppInfo.inPlugin = (boolean) isInPlugin;
                    Object hostContext = cls.getMethod("getHostContext").invoke(null);
                    if (hostContext instanceof Context) {
                        AppInfo.hostApp = (Application) ((Context) hostContext).getApplicationContext();
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
        } catch (ClassNotFoundException | NoSuchMethodException e) {
        }

        // This runs before the asset scan, so here only modules registered earlier are
        // initialized; modules found in assets are initialized one at a time below, so none is
        // initialized twice within one call.
        for (Module module : moduleMap.values()) {
            module.init(app);
        }

        AssetManager assetManager = app.getAssets();
        try {
            // Each asset ending in .module under garnovex-modules is read line by line. A line
            // such as "module-class=a.b.MyModule" names a class that needs an accessible
            // no-argument constructor and must implement Module; otherwise it is skipped.
            String[] modulePath = assetManager.list("garnovex-modules");
            if (modulePath != null && modulePath.length > 0) {
                for (String moduleFileName : modulePath) {
                    if (moduleFileName != null && moduleFileName.endsWith(".module")) {
                        // For an asset named "core.module" this opens
                        // "garnovex-modules/core.module"; an IOException while listing or reading
                        // ends the whole scan, and the remaining files are skipped.
                        InputStream inputStream = assetManager.open("garnovex-modules/" + moduleFileName);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        String line = bufferedReader.readLine();
                        while (line != null) {
                            if (!TextUtils.isEmpty(line) && line.startsWith("module-class=")) {
                                // The prefix is cut and surrounding whitespace trimmed, so
                                // "module-class= a.b.MyModule " yields "a.b.MyModule"; a line
                                // holding only the prefix yields an empty name and is skipped.
                                String moduleClass = line.substring("module-class=".length()).trim();
                                if (!TextUtils.isEmpty(moduleClass)) {
                                    try {
                                        Object obj = Class.forName(moduleClass).newInstance();
                                        if (obj instanceof Module) {
                                            // init runs only when register accepts the object, so
                                            // a module whose name() is empty or already taken is
                                            // created but dropped without init.
                                            if (register((Module) obj)) {
                                                ((Module) obj).init(app);
                                            }
                                        }
                                    } catch (ClassNotFoundException e) {
                                        // Each of these three failures is printed and the scan
                                        // moves on to the next line of the same file.
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InstantiationException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            line = bufferedReader.readLine();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls unInit on each registered module in name order but leaves the map unchanged, so
     * getModule still returns those modules afterwards.
     */
    public void unInit(Application app){
        for (Module module : moduleMap.values()) {
            module.unInit(app);
        }
    }

    /**
     * 获取一个模块
     *
     * @param moduleName 模块
     * @return 模块对象
     */
    public Module getModule(String moduleName) {
        // The emptiness check also catches null, which ConcurrentSkipListMap rejects as a key with
        // a NullPointerException.
        if (!TextUtils.isEmpty(moduleName) && moduleMap.containsKey(moduleName)) {
            return moduleMap.get(moduleName);
        }
        return null;
    }

    /**
     * 获取类型的这些模块
     *
     * @param moduleClass 模块接口
     * @return 模块对象
     */
    public List<Module> getModules(Class<? extends Module> moduleClass) {
        // Returns a new list, in ascending name order and empty when nothing matches; moduleClass
        // must be non-null whenever any module is registered.
        List<Module> modules = new LinkedList<>();

        for (Module module : moduleMap.values()) {
            if (module != null) {
                // A module matches when its runtime class is moduleClass or a subtype, so passing
                // an interface such as ResourceModule.class collects every implementation.
                if (module.getClass() == moduleClass || moduleClass.isAssignableFrom(module.getClass())) {
                    modules.add(module);
                }
            }
        }
        return modules;
    }

    /**
     * 加载模块对象
     *
     * @param module 模块接口
     */
    public boolean register(Module module) {
        if (module != null) {
            // Names must be non-empty and unique: a second module with an existing name gets false
            // and the first one stays registered.
            if (!TextUtils.isEmpty(module.name()) && !moduleMap.containsKey(module.name())) {
                moduleMap.put(module.name(), module);
                return true;
            }
        }
        return false;
    }

    /**
     * 销毁模块
     *
     * @param moduleName 模块
     */
    public boolean unRegister(String moduleName) {
        // Returns true only when the name was present; the removed module's unInit is not called.
        if (!TextUtils.isEmpty(moduleName)) {
            if (moduleMap.containsKey(moduleName)) {
                moduleMap.remove(moduleName);
                return true;
            }
        }
        return false;
    }
}
