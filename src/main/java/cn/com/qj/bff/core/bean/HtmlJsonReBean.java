/*
 * Reply of one router call, filled by Jackson from the JSON fields success, msg and dataObj.
 * dataObj holds untyped parsed JSON until a caller converts it.
 */
package cn.com.qj.bff.core.bean;

//路由的应答
public class HtmlJsonReBean {

	private boolean success;

	private String msg;

	private Object dataObj;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
