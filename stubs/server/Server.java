// Stand-in for the app's PHP server: the same paths and answers (JSON arrays) over JDK com.sun.net.httpserver,
// with its data in memory, seeded from stubs/server/seed.txt, and the category images beside it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Server {
	static final File DIR = new File("stubs/server");
	static final int PAGE = 3;
	/** Each request as "path?query body", in the order they came. */
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	static final List<String[]> categorias = new ArrayList<>();
	static final List<String[]> grupos = new ArrayList<>();
	static final Map<Integer, int[]> perfis = new HashMap<>(); // id -> acessos, click, adultos, privado, notificacao
	static final List<String[]> avisos = new ArrayList<>();

	public static void start(int port) throws IOException {
		for (String line : Files.readAllLines(new File(DIR, "seed.txt").toPath())) {
			String[] f = line.split("\t");
			if (f[0].equals("categoria"))
				categorias.add(f);
			else if (f[0].equals("grupo"))
				grupos.add(f);
			else if (f[0].equals("perfil"))
				perfis.put(Integer.parseInt(f[1]), new int[] {0, 0, Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4])});
			else if (f[0].equals("aviso"))
				avisos.add(f);
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", Server::handle);
		http.start();
	}

	static synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		requests.add(path + "?" + query + " " + body);
		Map<String, String> p = form(query);
		p.putAll(form(body));
		byte[] answer;
		try {
			if (path.startsWith("/imagens/"))
				answer = Files.readAllBytes(new File(DIR, path.substring(9)).toPath());
			else
				answer = answer(path, p).toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		ex.sendResponseHeaders(200, answer.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(answer);
		}
	}

	static JSONArray answer(String path, Map<String, String> p) throws Exception {
		JSONArray a = new JSONArray();
		int id = Integer.parseInt(p.getOrDefault("id_perfil", "0"));
		int[] perfil = perfis.get(id);
		switch (path) {
			case "/grava_acesso.php":
				boolean novo = perfil == null;
				if (novo) {
					id = Collections.max(perfis.keySet()) + 1;
					perfis.put(id, perfil = new int[5]);
				} else
					perfil[0]++;
				String dono = String.valueOf(id);
				boolean temAvisos = avisos.stream().anyMatch(f -> f[1].equals(dono));
				return a.put(new JSONObject().put("resultado", "sucesso").put("acesso", perfil[0]).put("click", perfil[1])
						.put("msg", novo ? dono : "").put("avisos", temAvisos ? 1 : 0).put("notificacao", perfil[4]));
			case "/list-categorias.php":
				for (String[] c : categorias)
					if (c[3].equals("0") || perfil != null && perfil[2] == 1)
						a.put(new JSONObject().put("nome", c[2]));
				return a;
			case "/lista-grupos.php":
				List<String[]> lista = new ArrayList<>();
				for (int i = grupos.size() - 1; i >= 0; i--)
					if (p.get("acao").equals("1") || categoria(grupos.get(i)[2])[2].equals(p.get("cat")))
						lista.add(grupos.get(i));
				int pagina = Integer.parseInt(p.get("qtd"));
				for (String[] g : lista.subList(Math.min(lista.size(), (pagina - 1) * PAGE), Math.min(lista.size(), pagina * PAGE)))
					a.put(new JSONObject().put("id", Integer.parseInt(g[1])).put("nome", g[3]).put("descricao", g[4]).put("click", Integer.parseInt(g[5]))
							.put("categoria_id", Integer.parseInt(g[2])).put("categoria", categoria(g[2])[2]).put("data1", g[7]).put("data2", g[8]).put("pais", g[6]));
				return a;
			case "/participar-grupos.php":
				for (String[] g : grupos)
					if (g[1].equals(p.get("cod"))) {
						g[5] = String.valueOf(Integer.parseInt(g[5]) + 1);
						a.put(new JSONObject().put("link", g[9]));
					}
				return a;
			case "/busca_avisos.php":
				for (String[] f : avisos)
					if (f[1].equals(String.valueOf(id)))
						a.put(new JSONObject().put("titulo", f[2]).put("msg", f[3]));
				return a;
			case "/grava-grupo.php":
				String[] cat = categorias.stream().filter(c -> c[2].equals(p.get("categoria"))).findFirst().orElse(null);
				if (perfil == null || cat == null || p.getOrDefault("nome", "").isEmpty() || !p.getOrDefault("link", "").startsWith("https://"))
					return a.put(new JSONObject().put("resultado", "erro").put("msg", "Preencha a categoria, o nome e um link https://"));
				String hoje = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
				grupos.add(new String[] {"grupo", String.valueOf(grupos.size() + 1), cat[1], p.get("nome"), p.getOrDefault("descricao", ""), "0",
						p.getOrDefault("pais", ""), hoje, hoje, p.get("link")});
				return a.put(new JSONObject().put("resultado", "sucesso").put("msg", "Grupo gravado"));
			case "/config-perfil.php":
				if (perfil == null)
					return a.put(new JSONObject().put("resultado", "erro").put("msg", "Perfil desconhecido"));
				if (p.get("acao").equals("2")) {
					perfil[2] = Integer.parseInt(p.get("adultos"));
					perfil[3] = Integer.parseInt(p.get("privado"));
				}
				return a.put(new JSONObject().put("resultado", "sucesso").put("msg", "Configurações gravadas").put("adultos", perfil[2]).put("privado", perfil[3]));
		}
		throw new IOException("no such page: " + path);
	}

	static String[] categoria(String id) {
		return categorias.stream().filter(c -> c[1].equals(id)).findFirst().get();
	}

	static Map<String, String> form(String text) {
		Map<String, String> m = new HashMap<>();
		if (text != null)
			for (String pair : text.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return m;
	}
}
