package stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

//替身: laser服务路由及其后的ct服务(此处无法获得)。内存中有客户和客户联系人两张表,
//按 DESIGN.md 应答 CtCustrelService 发出的接口编码。
public class CtRouterStub implements HttpHandler {

	private static final ObjectMapper JSON = new ObjectMapper();

	//一张表: 主键从1起, 编码默认为前缀加主键, dataState 默认为0
	static class Table {

		final String idKey;

		final String codeKey;

		final Map<Integer, Map<String, Object>> rows = new TreeMap<Integer, Map<String, Object>>();

		int seq;

		Table(String idKey, String codeKey) {
			this.idKey = idKey;
			this.codeKey = codeKey;
		}

		Map<String, Object> add(Map<String, Object> fields) {
			Map<String, Object> row = new LinkedHashMap<String, Object>(fields);
			row.values().removeIf(Objects::isNull);
			row.put(idKey, ++seq);
			row.putIfAbsent(codeKey, (idKey.contains("Emp") ? "CE" : "CR") + seq);
			row.putIfAbsent("dataState", 0);
			rows.put(seq, row);
			return row;
		}

		//每个给出的字段与行的相同(按文本比较), 给出列表时为其中之一
		List<Map<String, Object>> find(Map<String, Object> match) {
			List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : rows.values()) {
				boolean all = true;
				for (Map.Entry<String, Object> field : match.entrySet()) {
					String value = String.valueOf(row.get(field.getKey()));
					all &= field.getValue() instanceof List ? ((List<?>) field.getValue()).contains(value) : value.equals(String.valueOf(field.getValue()));
				}
				if (all) {
					found.add(row);
				}
			}
			return found;
		}
	}

	private final Table custrels = new Table("custrelId", "custrelCode");

	private final Table emps = new Table("custrelEmpId", "custrelEmpCode");

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("CtRouterStub: http://localhost:" + server.getAddress().getPort() + "/router");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/router", new CtRouterStub());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).readLine();
		for (String pair : String.valueOf(body).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		try {
			reply.put("dataObj", answer(String.valueOf(form.remove("method")), form));
			reply.put("msg", reply.get("dataObj") == null ? "nothing matches " + form : null);
		} catch (Exception e) {
			reply.put("msg", e.toString());
		}
		reply.put("success", reply.get("dataObj") != null);
		byte[] out = JSON.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	//应答的 dataObj, 无匹配时为 null
	@SuppressWarnings("unchecked")
	private Object answer(String method, Map<String, String> form) throws IOException {
		String api = method.substring(method.lastIndexOf('.') + 1);
		Table table = api.contains("CustrelEmp") || api.contains("CustEmp") ? emps : custrels;
		//JSON对象展开为字段, ...List 参数为多行, JSON的null忽略
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, String> param : form.entrySet()) {
			if (param.getKey().endsWith("List")) {
				list = JSON.readValue(param.getValue(), List.class);
			} else if (param.getValue().startsWith("{")) {
				p.putAll(JSON.readValue(param.getValue(), Map.class));
			} else {
				p.put(param.getKey(), param.getValue());
			}
		}
		p.values().removeIf(Objects::isNull);
		if (p.containsKey("tanantCode")) {
			p.put("tenantCode", p.remove("tanantCode"));
		}
		if (p.containsKey("custrelIds")) {
			p.put("custrelId", Arrays.asList(String.valueOf(p.remove("custrelIds")).replaceAll("[\\[\\] ]", "").split(",")));
		}
		Object page = p.remove("page");
		Object size = p.remove("rows");
		List<Map<String, Object>> rows;
		switch (api) {
		case "sendSaveCustrel": case "saveCustrelByUserinfoCode": case "saveCustrelToCom": case "saveCustrelToEmployee":
		case "sendSaveCustrelToDepartmentStr": case "sendSaveCustrelToEmployeeForDepartment": case "saveCustrelEmp":
			return table.add(p);
		case "saveCustrelBatch": case "saveCustrelEmpBatch": case "saveCustEmps":
			rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> fields : list) {
				rows.add(table.add(fields));
			}
			return rows;
		case "getCustrel": case "getCustrelByCode": case "getCustrelEmp": case "getCustrelEmpByCode":
			return first(table.find(p));
		case "updateCustrel": case "sendUpdateCustrel": case "sendUpdateCustrelByCustrelId": case "updateCustrelEmp":
			rows = table.find(Collections.singletonMap(table.idKey, p.remove(table.idKey)));
			for (Map<String, Object> row : rows) {
				row.putAll(p);
			}
			return first(rows);
		case "updateCustrelState": case "updateCustrelStateByCode": case "updateBatchCustrelState": case "updateCustrelBatchState":
		case "updateCustrelEmpState": case "updateCustrelEmpStateByCode":
			Object dataState = Integer.valueOf(String.valueOf(p.remove("dataState")));
			if (p.containsKey("oldDataState")) {
				p.put("dataState", p.remove("oldDataState"));
			}
			rows = table.find(p);
			for (Map<String, Object> row : rows) {
				row.put("dataState", dataState);
			}
			break;
		case "updateCustrelToB": case "updateCustrelForComToB": case "updateCustrelToEmployeeForCom":
		case "updateCustrelToEmployeeForDepartment": case "updateCustrelToDepartmentForCom":
			//该用户该租户下, 字段等于 old... 参数的客户取其余参数
			Map<String, Object> match = new LinkedHashMap<String, Object>(p);
			match.keySet().retainAll(Arrays.asList("userinfoCode", "tenantCode"));
			for (String key : new ArrayList<String>(p.keySet())) {
				if (key.startsWith("old")) {
					match.put(Character.toLowerCase(key.charAt(3)) + key.substring(4), p.remove(key));
				}
			}
			rows = table.find(match);
			for (Map<String, Object> row : rows) {
				row.putAll(p);
			}
			break;
		case "sendDeleteCustrel": case "deleteCustrelByCode": case "sendDeleteCustrelByUserinfoCode": case "deleteCustrels":
		case "deleteCustrelEmp": case "deleteCustrelEmpByCode":
			rows = table.find(p);
			for (Map<String, Object> row : rows) {
				table.rows.remove(row.get(table.idKey));
			}
			break;
		case "checkCustrelByCustrelCode":
			return !table.find(p).isEmpty();
		case "queryCustrelPage": case "queryCustrelPageInAssign": case "queryUnDistribution": case "queryAlredyCustrel": case "queryCustrelEmpPage":
			rows = table.find(p);
			if (api.equals("queryUnDistribution")) {
				rows.removeIf(row -> row.get("employeeCode") != null);
			}
			if (api.equals("queryAlredyCustrel")) {
				rows.removeIf(row -> row.get("employeeCode") == null);
			}
			return page(rows, page == null ? 1 : Integer.parseInt(page.toString()), size == null ? 10 : Integer.parseInt(size.toString()));
		case "queryCustrelByCTLT":
			rows = table.find(p);
			break;
		case "queryCountSumNum":
			return Collections.singletonMap("custrelNum", table.find(p).size());
		case "EditOrAddUserByCU":
			rows = table.find(Collections.singletonMap(table.idKey, p.remove(table.idKey)));
			if (rows.isEmpty()) {
				rows.add(table.add(p));
			} else {
				rows.get(0).putAll(p);
			}
			return page(rows, 1, 1);
		default:
			throw new IllegalArgumentException("unknown api code " + method);
		}
		return rows.isEmpty() ? null : rows;
	}

	private static Object first(List<Map<String, Object>> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	//第 page 页(从1起), 每页 size 行
	private static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("list", rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())));
		result.put("total", rows.size());
		return result;
	}
}
