// Stand-in for the recipe server, which can't be had here: a small HTTP server on this machine that
// answers the app's recipe requests from recipes.properties and serves the PNG files under images/.
package recipeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class RecipeServer {

	private static final Path DIR = Paths.get("stubs/server");

	/** Starts the server on a free port and sends the app's http requests to it through the JVM's proxy settings. */
	public static void startForApp() throws IOException {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(start(0).getAddress().getPort()));
	}

	public static HttpServer start(int port) throws IOException {
		Properties recipes = new Properties();
		try (InputStream in = Files.newInputStream(DIR.resolve("recipes.properties"))) {
			recipes.load(in);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/6/api.php", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String recipe = query == null || !query.startsWith("get_recipe_desc=") ? null
					: recipes.getProperty(query.substring("get_recipe_desc=".length()));
			send(exchange, 200, ("{\"recipe\":[" + (recipe == null ? "" : recipe) + "]}").getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/6/images/", exchange -> {
			Path file = DIR.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(file))
				send(exchange, 200, Files.readAllBytes(file));
			else
				send(exchange, 404, new byte[0]);
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Recipe server stand-in on port " + args[0]);
	}
}
