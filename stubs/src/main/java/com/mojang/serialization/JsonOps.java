// Part of the stand-in of DataFixerUpper (see README): reads values out of Gson's JSON for the codecs.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }

    public DataResult<Number> getNumberValue(JsonElement input) {
        // Rejects booleans, which DataFixerUpper's JsonOps reads as 1 or 0.
        if (input instanceof JsonPrimitive p && p.isNumber()) {
            return DataResult.success(p.getAsNumber());
        }
        return DataResult.error(() -> "Not a number: " + input);
    }

    public DataResult<JsonObject> getMap(JsonElement input) {
        if (input instanceof JsonObject o) {
            return DataResult.success(o);
        }
        return DataResult.error(() -> "Not a JSON object: " + input);
    }
}
