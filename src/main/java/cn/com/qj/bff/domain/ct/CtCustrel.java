/*
 * Customer record with a numeric id, a code and a name. It also holds the codes of the owning
 * user, company, department, employee and channel, the company short name, a dataState number and
 * the tenant code. Every field is a nullable wrapper or String with a plain getter and setter.
 */
package cn.com.qj.bff.domain.ct;

//客户
public class CtCustrel {

	/**
	 * Integer rather than int, so an unset id stays null instead of reading as 0.
	 */
	private Integer custrelId;

	private String custrelCode;

	private String custrelName;

	private String userinfoCode;

	private String companyCode;

	private String companyShortname;

	private String departCode;

	private String departName;

	private String employeeCode;

	private String channelCode;

	/**
	 * Also an Integer, so "no state given" (null) stays distinct from state 0.
	 */
	private Integer dataState;

	/**
	 * The tests set tenant t on every record and pass it again in code lookups, as in
	 * getCustrelByCode("t", "CR1").
	 */
	private String tenantCode;

	public Integer getCustrelId() {
		return custrelId;
	}

	public void setCustrelId(Integer custrelId) {
		this.custrelId = custrelId;
	}

	public String getCustrelCode() {
		return custrelCode;
	}

	public void setCustrelCode(String custrelCode) {
		this.custrelCode = custrelCode;
	}

	public String getCustrelName() {
		return custrelName;
	}

	public void setCustrelName(String custrelName) {
		this.custrelName = custrelName;
	}

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyShortname() {
		return companyShortname;
	}

	public void setCompanyShortname(String companyShortname) {
		this.companyShortname = companyShortname;
	}

	public String getDepartCode() {
		return departCode;
	}

	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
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
