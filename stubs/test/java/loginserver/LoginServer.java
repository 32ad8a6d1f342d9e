/*
 * Stand-in for the game's login server, which is not to be had here; compiled with the tests only.
 * It serves the login check over HTTPS on this machine: the test JVM's hosts file points
 * login.example at 127.0.0.1 and its trust store holds this server's self-signed key (pom.xml).
 */
package loginserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** Answers SUCCESS when the check's query carries app, sdk and uin, else FAIL. */
public final class LoginServer implements AutoCloseable {
    public static final int PORT = 9001;
    private final HttpsServer server;

    private LoginServer(HttpsServer server) {
        this.server = server;
    }

    /** Serves with the key store and password that the build gives the test JVM. */
    public static LoginServer start() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("login.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/openGame/getUserLoginStatus.htm", exchange -> {
            Set<String> params = new HashSet<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                params.add(pair.split("=", 2)[0]);
            }
            boolean known = params.containsAll(Arrays.asList("app", "sdk", "uin"));
            byte[] body = (known ? "SUCCESS" : "FAIL").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new LoginServer(server);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
