/*
 * A HashMap of request parameters that also carries an API code fixed at construction.
 * HtmlIBaseService sends that code as the method field and each non-null entry as a form field.
 */
package cn.com.qj.bff.common.send;

import java.util.HashMap;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

//发往路由的参数,带接口编码
public class PostParamMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private static final ObjectMapper JSON = new ObjectMapper();

	private final String apiCode;

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void putParam(K key, V value) {
		put(key, value);
	}

	//以JSON文本存放
	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object value) {
		try {
			// The JSON text is stored as V through an unchecked cast, so this only fits maps whose
			// V accepts a String.
			put(key, (V) JSON.writeValueAsString(value));
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
