// Stand-in for the app's update server, which does not exist. It listens on loopback and serves a
// folder: GET / lists the zip files in it, one name a line, and GET /<name> sends that zip.
// Start: java stubs/updateserver/UpdateServer.java <folder> [port, 8080 by default]
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UpdateServer {

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
    }

    /** Serves folder on the loopback port given, or on a free one for 0. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = new File(exchange.getRequestURI().getPath()).getName();
            File zip = new File(folder, name);
            byte[] body = new byte[0];
            int status = 200;
            if (name.isEmpty()) {
                body = String.join("\n", folder.list((dir, fileName) -> fileName.endsWith(".zip")))
                        .getBytes(StandardCharsets.UTF_8);
            } else if (zip.isFile()) {
                body = Files.readAllBytes(zip.toPath());
            } else {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
