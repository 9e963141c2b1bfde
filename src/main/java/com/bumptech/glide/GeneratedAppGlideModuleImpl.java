package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnelio.sole_v2.glideLoadSvg.SvgModule;

import java.util.Collections;
import java.util.Set;

/**
 * The link Glide looks up by name at start-up to apply the app's {@link SvgModule}
 * (what Glide's annotation processor makes; this build has no annotation processing).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SvgModule appGlideModule = new SvgModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
