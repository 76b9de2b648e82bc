// Stand-in for the Beiduo offer SDK's local config: app id, secret and type in a properties file.
package com.bb.dd.core;

import android.content.Context;

import com.bb.dd.common.SdkInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class LocalConfig {
    private static final LocalConfig INSTANCE = new LocalConfig();
    private final Properties props = new Properties();
    private boolean loaded;

    public static LocalConfig getInstance() {
        return INSTANCE;
    }

    public static File getFile(Context context) {
        return new File(context.getFilesDir(), "beiduo.cfg");
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        try (FileInputStream in = new FileInputStream(getFile(SdkInitializer.getContext()))) {
            props.load(in);
            loaded = true;
        } catch (Exception e) {
            loaded = false;
        }
    }

    public void save(String appId, String secret, int type) {
        props.setProperty("appId", appId);
        props.setProperty("secret", secret == null ? "" : secret);
        props.setProperty("type", String.valueOf(type));
        try (FileOutputStream out = new FileOutputStream(getFile(SdkInitializer.getContext()))) {
            props.store(out, null);
            loaded = true;
        } catch (Exception e) {
            loaded = false;
        }
    }
}
