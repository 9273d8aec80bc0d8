// Stand-in for the Guardon phone-number lookup service: a small working replacement of the
// public search endpoint that says whether a phone number belongs to a Guardon user.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GuardonServer {
    private static final String PREFIX = "/aocn/rest/pub/search/";
    private final Set<String> numbers = new HashSet<>();
    private final Path dataFile;
    private final Http.Running running;

    private GuardonServer(Path dataFile) throws Exception {
        this.dataFile = dataFile;
        reset();
        running = Http.start(null, (method, rawPath, q) -> lookup(rawPath));
    }

    public static GuardonServer start(Path dataFile) throws Exception { return new GuardonServer(dataFile); }

    public String url() { return "http://127.0.0.1:" + running.port() + "/"; }

    public void stop() { running.stop(); }

    /** Back to the data file's list of Guardon numbers. */
    public synchronized void reset() {
        try {
            JsonObject data = Http.GSON.fromJson(Files.readString(dataFile), JsonObject.class);
            numbers.clear();
            if (data.has("guardonNumbers")) {
                for (JsonElement e : data.getAsJsonArray("guardonNumbers")) numbers.add(e.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized Map<String, Object> lookup(String rawPath) {
        if (!rawPath.startsWith(PREFIX)) return null;
        String number = Http.decodePath(rawPath.substring(PREFIX.length())).trim();
        if (!number.matches("\\+91\\d{10}")) {
            return Http.map("success", "false", "Failuremsg", "Invalid phone number");
        }
        return Http.map("success", "true", "data", String.valueOf(numbers.contains(number)));
    }
}
