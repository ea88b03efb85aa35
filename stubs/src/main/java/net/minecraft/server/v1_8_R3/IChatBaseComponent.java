/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** Parses chat JSON through Gson; the component holds its "text" member. */
        public static IChatBaseComponent a(String json) {
            String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            return () -> text;
        }
    }
}
