/*
 * Loads the application's configuration once and binds it into plain config-root objects by
 * reflection. readConfig builds a SmallRyeConfig, registers it as the current configuration, then
 * fills each root object from properties under its prefix and publishes it in a volatile static
 * field. Binding walks each root's fields: a property name comes from the field's ConfigItem
 * annotation or its hyphenated Java name, nested ConfigGroup types recurse, maps collect the keys
 * found below their name, and leaf values are converted from text with defaults and empty values
 * applied.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

public class Config {

    /**
     * Each root stays null until readConfig assigns it; volatile makes the assigned object visible
     * to threads that read the field afterwards.
     */
    public static volatile ApplicationConfig ApplicationConfig;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static volatile LiveReloadConfig LiveReloadConfig_2;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile LogConfig LogConfig;
    public static volatile OidcConfig OidcConfig;
    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TlsConfig TlsConfig;
    public static volatile VertxConfiguration VertxConfiguration;

    /**
     * Called from ApplicationImpl's static initializer; calling it again builds a new
     * configuration and replaces every root object.
     */
    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver cpr = ConfigProviderResolver.instance();
        // Any earlier configuration registered with the resolver is released first; an
        // IllegalStateException from looking it up or releasing it is ignored, so registration
        // goes ahead either way.
        try {
            cpr.releaseConfig(cpr.getConfig());
        } catch (IllegalStateException ignored) {
        }
        // Registered for the current thread's context class loader, so MicroProfile Config lookups
        // made through that loader get this configuration.
        cpr.registerConfig(config, Thread.currentThread().getContextClassLoader());
        ApplicationConfig = root(config, new ApplicationConfig(), "quarkus.application");
        BannerRuntimeConfig = root(config, new BannerRuntimeConfig(), "quarkus.banner");
        ConsoleRuntimeConfig = root(config, new ConsoleRuntimeConfig(), "quarkus.console");
        // HttpBuildTimeConfig and HttpConfiguration both bind from quarkus.http, as the two log
        // roots do from quarkus.log; each object reads only its own fields, so one prefix can feed
        // two roots.
        HttpBuildTimeConfig = root(config, new HttpBuildTimeConfig(), "quarkus.http");
        HttpConfiguration_2 = root(config, new HttpConfiguration(), "quarkus.http");
        JacksonBuildTimeConfig = root(config, new JacksonBuildTimeConfig(), "quarkus.jackson");
        LiveReloadConfig_2 = root(config, new LiveReloadConfig(), "quarkus.live-reload");
        LogBuildTimeConfig = root(config, new LogBuildTimeConfig(), "quarkus.log");
        LogConfig = root(config, new LogConfig(), "quarkus.log");
        OidcConfig = root(config, new OidcConfig(), "quarkus.oidc");
        OpenApiRuntimeConfig = root(config, new OpenApiRuntimeConfig(), "quarkus.smallrye-openapi");
        ShutdownConfig = root(config, new ShutdownConfig(), "quarkus.shutdown");
        SwaggerUiRuntimeConfig_2 = root(config, new SwaggerUiRuntimeConfig(), "quarkus.swagger-ui");
        ThreadPoolConfig = root(config, new ThreadPoolConfig(), "quarkus.thread-pool");
        TlsConfig = root(config, new TlsConfig(), "quarkus.tls");
        VertxConfiguration = root(config, new VertxConfiguration(), "quarkus.vertx");
    }

    /**
     * Binds one root and turns any reflection failure into an IllegalStateException naming the
     * prefix, e.g. Cannot read the configuration under quarkus.oidc.
     */
    private static <T> T root(SmallRyeConfig config, T root, String prefix) {
        try {
            group(config, root, prefix);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
        }
    }

    /**
     * Sets every instance field of the object, walking its class and each superclass up to Object;
     * synthetic, static and final fields are skipped. Unannotated fields count as hyphenated with
     * no default. Example under quarkus.oidc: field authServerUrl reads
     * quarkus.oidc.auth-server-url; ELEMENT_NAME keeps the Java name; PARENT reads the prefix
     * itself; any other name is appended after a dot.
     */
    private static void group(SmallRyeConfig config, Object group, String prefix) throws ReflectiveOperationException {
        for (Class<?> c = group.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    name = prefix + "." + hyphenate(field.getName());
                } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                    name = prefix + "." + field.getName();
                } else if (name.equals(ConfigItem.PARENT)) {
                    name = prefix;
                } else {
                    name = prefix + "." + name;
                }
                String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                // setAccessible lets non-public fields be written. Sibling names are passed only
                // for a PARENT field, whose value is read at the prefix itself, so a map placed
                // there can skip keys that belong to the enclosing object's own fields.
                field.setAccessible(true);
                field.set(group, value(config, field.getGenericType(), name, defaultValue,
                        name.equals(prefix) ? names(group.getClass()) : null));
            }
        }
    }

    /**
     * Produces the value for one field type at one property name. Checks run in order: ConfigGroup
     * types are built with their no-argument constructor and bound recursively; a Map reads each
     * key found below the name and binds its value type at name.key; Optional of a group is
     * present only if at least one property exists below the name; anything else is converted from
     * the property text.
     */
    private static Object value(SmallRyeConfig config, Type type, String name, String defaultValue, Set<String> siblings)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object group = constructor.newInstance();
            group(config, group, name);
            return group;
        }
        if (raw == Map.class) {
            Map<String, Object> map = new HashMap<>();
            // The value type is the second type argument; keys are always Strings. The field's Map
            // type must be parameterized, or this cast fails.
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            for (String key : keys(config, name)) {
                // Example: quarkus.oidc.tenant-a.auth-server-url gives key tenant-a; when the map
                // sits at the root's own prefix, a key such as auth-server-url that names one of
                // the root's fields is skipped via siblings.
                if (siblings == null || !siblings.contains(key)) {
                    // Keys containing dots are quoted again so the nested name matches the
                    // property, e.g. key io.quarkus under quarkus.log.category becomes
                    // quarkus.log.category."io.quarkus".
                    map.put(key, value(config, valueType, name + "." + quote(key), ConfigItem.NO_DEFAULT, null));
                }
            }
            return map;
        }
        if (raw == Optional.class && raw(argument(type)).isAnnotationPresent(ConfigGroup.class)) {
            return keys(config, name).isEmpty() ? Optional.empty()
                    : Optional.of(value(config, argument(type), name, defaultValue, null));
        }
        // For Optional fields the converter is the one for the wrapped type; it is looked up
        // before the property text is read.
        Converter<?> converter = converter(config, raw == Optional.class ? argument(type) : type);
        String text = config.getConfigValue(name).getValue();
        // A missing or empty value falls back to the annotation default unless that default is
        // NO_DEFAULT.
        if ((text == null || text.isEmpty()) && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        // Empty text counts as absent, and so does a converter result of null.
        Optional<?> value = text == null || text.isEmpty() ? Optional.empty() : Optional.ofNullable(converter.convert(text));
        // A found value is returned as is (wrapped for Optional). Without one, the fallback
        // depends on the raw type: empty OptionalInt, OptionalLong or OptionalDouble, a new
        // ArrayList for List, false for boolean, the converter's reading of 0 for other primitives
        // (0 for int), and null for all else, Set and String included.
        if (raw == Optional.class) {
            return value;
        } else if (value.isPresent()) {
            return value.get();
        } else if (raw == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (raw == OptionalLong.class) {
            return OptionalLong.empty();
        } else if (raw == OptionalDouble.class) {
            return OptionalDouble.empty();
        } else if (raw == java.util.List.class) {
            return new ArrayList<>();
        } else if (raw == boolean.class) {
            return false;
        } else if (raw.isPrimitive()) {
            return converter(config, raw).convert("0");
        }
        return null;
    }

    /**
     * Collects the first-level property names used by a class's fields, to be left out as map keys
     * at a PARENT position. PARENT fields of group type add their group's names recursively;
     * hyphenated fields add their hyphenated name; ELEMENT_NAME adds the Java name; an explicit
     * name adds its part before the first dot, e.g. credentials.secret adds credentials.
     */
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                if (name.equals(ConfigItem.PARENT)) {
                    if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                        names.addAll(names(field.getType()));
                    }
                } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    names.add(hyphenate(field.getName()));
                } else {
                    names.add(name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name.split("\\.")[0]);
                }
            }
        }
        return names;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(SmallRyeConfig config, Type type) {
        Class<?> raw = raw(type);
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == java.util.List.class || raw == Set.class) {
            return Converters.newCollectionConverter(converter(config, argument(type)),
                    raw == Set.class ? HashSet::new : ArrayList::new);
        } else if (raw == OptionalInt.class) {
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == OptionalLong.class) {
            return Converters.newOptionalLongConverter(config.requireConverter(Long.class));
        } else if (raw == OptionalDouble.class) {
            return Converters.newOptionalDoubleConverter(config.requireConverter(Double.class));
        }
        return config.requireConverter(raw);
    }

    /**
     * Returns the distinct first segments of property names that start with prefix plus a dot; a
     * quoted segment runs to its closing quote and loses its quotes. With prefix
     * quarkus.log.category, quarkus.log.category."io.quarkus".level gives io.quarkus and
     * quarkus.log.category.root.level gives root. A segment with no following dot, or an unclosed
     * quote, yields the whole remainder.
     */
    private static Set<String> keys(SmallRyeConfig config, String prefix) {
        Set<String> keys = new HashSet<>();
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(prefix + ".")) {
                String rest = property.substring(prefix.length() + 1);
                // indexOf yields -1 when nothing is found; in the quoted case the +1 turns that
                // into 0, so both cases land in end <= 0. For "io.quarkus".level the closing quote
                // is at 11, so end is 12.
                int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                keys.add(end <= 0 ? rest : rest.substring(0, end).replace("\"", ""));
            }
        }
        return keys;
    }

    private static String quote(String key) {
        // Wraps a key containing a dot in quotes, the same shape keys() strips; keys without dots
        // pass unchanged.
        return key.contains(".") ? "\"" + key + "\"" : key;
    }

    /**
     * Only Class and ParameterizedType are handled; any other Type, such as a wildcard or type
     * variable, fails the cast.
     */
    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    /**
     * Returns the first type argument, e.g. String for Optional<String> or List<String>; the type
     * must be parameterized.
     */
    private static Type argument(Type type) {
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /**
     * Turns a camel-case Java name into lower-case words joined by hyphens. A hyphen goes before
     * an upper-case letter that is not first and either follows or precedes a lower-case letter,
     * so runs of capitals stay together: maxPoolSize gives max-pool-size and HTTPServer gives
     * http-server.
     */
    private static String hyphenate(String name) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c) && i > 0 && (Character.isLowerCase(name.charAt(i - 1))
                    || i + 1 < name.length() && Character.isLowerCase(name.charAt(i + 1)))) {
                result.append('-');
            }
            result.append(Character.toLowerCase(c));
        }
        return result.toString();
    }
}
