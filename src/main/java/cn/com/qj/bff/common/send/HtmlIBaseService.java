/*
 * Sends one API call to the laser router as a URL-encoded form POST and turns the JSON reply into
 * an HtmlJsonReBean. sendMesReBean does the HTTP exchange. senReObject and sendReSupObject call
 * it, then convert the reply's dataObj into the given class or into a SupQueryResult of that
 * class, and give null when the reply is not successful. The router address comes from the
 * laser.router.url property and is injected when Spring creates the bean.
 */
package cn.com.qj.bff.common.send;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

//把接口编码和参数以表单提交到laser路由
@Service
public class HtmlIBaseService {

	/**
	 * Reply fields that HtmlJsonReBean lacks are ignored, so extra keys from the router don't make
	 * parsing fail.
	 */
	private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	@Value("${laser.router.url:http://localhost:8090/router}")
	private String routerUrl;

	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		try {
			// The API code goes first as the method field. Entries with null values are skipped,
			// so they are sent as absent fields rather than as the text "null".
			StringBuilder body = new StringBuilder("method=").append(URLEncoder.encode(pmap.getApiCode(), "UTF-8"));
			for (Map.Entry<String, Object> param : pmap.entrySet()) {
				if (param.getValue() != null) {
					body.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
				}
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(routerUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
			try (InputStream in = conn.getInputStream()) {
				return JSON.readValue(in, HtmlJsonReBean.class);
			}
		} catch (IOException e) {
			//连接失败
			HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
			// success stays false here, so both converting methods below return null on a
			// connection failure.
			htmlJsonReBean.setMsg(e.toString());
			return htmlJsonReBean;
		}
	}

	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		HtmlJsonReBean htmlJsonReBean = sendMesReBean(pmap);
		return htmlJsonReBean.isSuccess() ? JSON.convertValue(htmlJsonReBean.getDataObj(), clazz) : null;
	}

	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		HtmlJsonReBean htmlJsonReBean = sendMesReBean(pmap);
		return htmlJsonReBean.isSuccess() ? JSON.convertValue(htmlJsonReBean.getDataObj(), JSON.getTypeFactory().constructParametricType(SupQueryResult.class, clazz)) : null;
	}
}
