// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    class ChatSerializer {

        /** Parses the JSON leniently with Gson, as the server does; malformed JSON throws JsonParseException. */
        public static IChatBaseComponent a(String json) {
            JsonElement parsed = JsonParser.parseString(json);
            return new IChatBaseComponent() {
                @Override
                public String toString() {
                    return parsed.toString();
                }
            };
        }
    }
}
