/*
 * Customer-contact record with its own id and code, the custrelCode of the customer it belongs to,
 * a dataState number and the tenant code. Each field is nullable, with plain getters and setters.
 * A contact is tied to its customer only by that code, not by the customer's id.
 */
package cn.com.qj.bff.domain.ct;

//客户联系人
public class CtCustrelEmpDomain {

	private Integer custrelEmpId;

	private String custrelEmpCode;

	private String custrelCode;

	private Integer dataState;

	private String tenantCode;

	public Integer getCustrelEmpId() {
		return custrelEmpId;
	}

	public void setCustrelEmpId(Integer custrelEmpId) {
		this.custrelEmpId = custrelEmpId;
	}

	public String getCustrelEmpCode() {
		return custrelEmpCode;
	}

	public void setCustrelEmpCode(String custrelEmpCode) {
		this.custrelEmpCode = custrelEmpCode;
	}

	public String getCustrelCode() {
		return custrelCode;
	}

	public void setCustrelCode(String custrelCode) {
		this.custrelCode = custrelCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
