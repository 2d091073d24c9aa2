package org.cocos2dx.lib;

import java.util.HashMap;

/**
 * Stand-in for the Cocos2d-x Lua bridge. The Lua scripts are not in the project, so the engine side
 * registers plain Java functions under ids (registerLuaFunction); Java code calls them by id.
 */
public class Cocos2dxLuaJavaBridge {

    public interface LuaFunction {
        void call(String value);
    }

    private static final HashMap<Integer, LuaFunction> functions = new HashMap<Integer, LuaFunction>();
    private static int lastId;

    /** Engine side: keeps a function and returns the id Java code calls it by. */
    public static int registerLuaFunction(LuaFunction function) {
        lastId++;
        functions.put(lastId, function);
        return lastId;
    }

    /** Hands the value to the function registered under funcId; -1 if there is none. */
    public static int callLuaFunctionWithString(int funcId, String value) {
        LuaFunction function = functions.get(funcId);
        if (function == null) {
            return -1;
        }
        function.call(value);
        return 0;
    }

    public static int releaseLuaFunction(int funcId) {
        functions.remove(funcId);
        return 0;
    }
}
