package net.pelvonex.holograms.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;

/**
 * Reaches the server's version-named classes, and calls methods and reads fields by name
 */
public class ReflectionUtil {

    /** The version part of the server's package, e.g. v1_8_R3 */
    private static String getVersion() {
        // The package "org.bukkit.craftbukkit.v1_8_R3" splits into org, bukkit, craftbukkit,
        // v1_8_R3, so index 3 is the version. A package with fewer parts throws
        // ArrayIndexOutOfBoundsException.
        return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
    }

    public static Class<?> getNMSClass(String name) {
        return getClass("net.minecraft.server." + getVersion() + "." + name);
    }

    public static Class<?> getCraftClass(String name) {
        return getClass("org.bukkit.craftbukkit." + getVersion() + "." + name);
    }

    private static Class<?> getClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Wrapped as unchecked, so callers need no catch for a class the running server lacks.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Calls the first public method with this name and number of arguments.
     */
    public static Object callMethod(Object object, String name, Object... args)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Only public methods, inherited ones included. Argument types are not compared, so among
        // overloads with the same count whichever getMethods lists first is called.
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                return method.invoke(object, args);
            }
        }
        throw new NoSuchMethodException(object.getClass().getName() + "." + name);
    }

    public static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        // Public fields only, inherited ones included.
        return object.getClass().getField(name).get(object);
    }
}
