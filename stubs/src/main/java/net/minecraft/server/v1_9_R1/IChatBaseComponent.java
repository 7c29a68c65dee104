// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    class ChatSerializer {

        /**
         * Parses the JSON leniently with Gson, as the server does; malformed JSON, or JSON that is no chat component,
         * throws JsonParseException.
         */
        public static IChatBaseComponent a(String json) {
            JsonElement parsed = JsonParser.parseString(json);
            check(parsed);
            return new IChatBaseComponent() {
                @Override
                public String toString() {
                    return parsed.toString();
                }
            };
        }

        /** A component is a text, a non-empty array of components, or an object with its content and extra ones. */
        private static void check(JsonElement json) {
            if (json.isJsonArray() && json.getAsJsonArray().size() > 0) {
                json.getAsJsonArray().forEach(ChatSerializer::check);
            } else if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (!object.has("text") && !object.has("translate") && !object.has("score") && !object.has("selector")) {
                    throw new JsonParseException("not a chat component: " + json);
                }
                if (object.has("extra")) {
                    check(object.get("extra"));
                }
            } else if (!json.isJsonPrimitive()) {
                throw new JsonParseException("not a chat component: " + json);
            }
        }
    }
}
