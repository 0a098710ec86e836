// Stand-in for Forge 47 net.minecraftforge.common.ForgeConfigSpec (see README): values read from the loaded TOML, corrected as Forge does, else their defaults.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) {
            // Ignored here; Forge writes the comment above the next defined value in the config
            // file.
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec, path, defaultValue);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(spec, path, defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(spec, path, defaultValue, min, max);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return new ConfigValue<>(spec, path, defaultValue) {
                @Override
                Object correct(Object value) {
                    if (!(value instanceof List<?> list)) {
                        return defaultValue;
                    }
                    List<?> kept = list.stream().filter(elementValidator).toList();
                    return kept.isEmpty() && !list.isEmpty() ? defaultValue : kept;
                }
            };
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;
        private final T defaultValue;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        Object raw() {
            Object value = spec.config == null ? null : spec.config.get(path);
            return value == null ? defaultValue : correct(value);
        }

        Object correct(Object value) {
            return defaultValue.getClass().isInstance(value) ? value : defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) raw();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {
            super(spec, path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(ForgeConfigSpec spec, String path, int defaultValue, int min, int max) {
            super(spec, path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Object correct(Object value) {
            return value instanceof Number number ? (int) Math.max(min, Math.min(max, number.longValue())) : super.correct(value);
        }
    }
}
