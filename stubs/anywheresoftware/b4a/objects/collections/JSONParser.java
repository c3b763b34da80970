// Stand-in for the B4A runtime's JSONParser, over org.json: objects become Maps, arrays Lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/**
	 * Lacks the B4A parser's NextObject and NextValue, so the text must be a top-level array.
	 */
	public List NextArray() throws JSONException {
		return (List) convert(new JSONArray(text));
	}

	static Object convert(Object o) throws JSONException {
		if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			List l = new List();
			l.setObject(new ArrayList<>());
			for (int i = 0; i < a.length(); i++)
				l.Add(convert(a.get(i)));
			return l;
		}
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> k = j.keys(); k.hasNext(); ) {
				String key = k.next();
				m.put(key, convert(j.get(key)));
			}
			return m;
		}
		return o;
	}
}
