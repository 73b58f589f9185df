/*
 * Keeps one ParameterSettingInfo for the whole app and persists it as JSON with Gson. The first
 * getInstance loads it from the directory ToolTransformParameterServices gives. A missing,
 * unreadable or empty file leaves the current settings untouched. saveConfig overwrites the file
 * with the settings held in memory.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Holds the calculation settings and stores them as JSON beside TransformPar.COT, in
 * ToolTransformParameterServices' configure path. Without a path or a readable file the defaults
 * stay.
 */
public class ParameterConfigManager {

    private static final String FILE_NAME = "TransformParSetting.json";
    private static ParameterConfigManager instance;
    /**
     * Defaults stay in use until a load succeeds.
     */
    private ParameterSettingInfo config = new ParameterSettingInfo();

    public static synchronized ParameterConfigManager getInstance() {
        if (instance == null) {
            instance = new ParameterConfigManager();
            // Loads only once. If the configure path is set afterwards, loadConfig has to be
            // called again.
            instance.loadConfig();
        }
        return instance;
    }

    public ParameterSettingInfo getConfig() {
        return config;
    }

    private File getFile() {
        String path = ToolTransformParameterServices.getInstance().getConfigureFilePath();
        // Null when no path is set, so loading and saving both do nothing.
        return path == null ? null : new File(path, FILE_NAME);
    }

    public boolean loadConfig() {
        File file = getFile();
        if (file == null || !file.isFile()) {
            return false;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            ParameterSettingInfo info = new Gson().fromJson(reader, ParameterSettingInfo.class);
            // Gson returns null for an empty file, and the current settings are kept.
            if (info != null) {
                config = info;
                return true;
            }
        } catch (Exception e) {
            // Parse and I/O errors are only logged and leave config as it was.
            e.printStackTrace();
        }
        return false;
    }

    public boolean saveConfig() {
        File file = getFile();
        if (file == null) {
            return false;
        }
        // Replaces any existing file. The directory must already exist or the write fails and
        // returns false.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(config, writer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
