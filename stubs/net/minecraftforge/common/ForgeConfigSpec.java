// Stand-in for Forge's ForgeConfigSpec: loads its values from a TOML file through NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** A missing, mistyped or out-of-range value is written back as its default. */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder()
                .onFileNotFound((missing, format) -> Files.createDirectories(missing.getParent()) == null).build()) {
            config.load();
            values.forEach(value -> value.load(config));
            config.save();
        }
    }

    public static class ConfigValue<T> {
        String path;
        String comment;
        T defaultValue;
        Predicate<Object> valid;
        private T value;

        @SuppressWarnings("unchecked")
        private void load(CommentedConfig config) {
            // Any out-of-range value resets to the default here, while Forge's range values clamp
            // it to the nearer bound.
            if (!valid.test(config.get(path))) {
                config.set(path, defaultValue);
            }
            // Writes only the builder's comment, while Forge also adds a line giving the allowed
            // range.
            config.setComment(path, comment);
            value = (T) config.get(path);
        }

        public T get() {
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return define(new IntValue(), path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return define(new DoubleValue(), path, defaultValue, v -> v instanceof Double d && d >= min && d <= max);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return define(new BooleanValue(), path, defaultValue, v -> v instanceof Boolean);
        }

        private <T, V extends ConfigValue<T>> V define(V value, String path, T defaultValue, Predicate<Object> valid) {
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.valid = valid;
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
