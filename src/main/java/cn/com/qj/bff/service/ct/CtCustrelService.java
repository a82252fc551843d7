/*
 * Forwards customer (custrel) and customer-contact operations to a remote service. Every method
 * builds a PostParamMap naming a route such as ct.custrel.getCustrel, loads its arguments into it
 * by key, and hands it to the inherited htmlIBaseService. Each method reads the reply in one of
 * three shapes: an HtmlJsonReBean through sendMesReBean, a single object of a given class through
 * senReObject, or a SupQueryResult page through sendReSupObject. The class keeps no state of its
 * own, so calls need no order and each one is a single independent request. The route strings and
 * parameter keys are the contract with the receiver.
 */
package cn.com.qj.bff.service.ct;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ct.CtCustrel;
import cn.com.qj.bff.domain.ct.CtCustrelDomain;
import cn.com.qj.bff.domain.ct.CtCustrelEmpDomain;
import cn.com.qj.bff.domain.ct.CtCustrelEmpReDomain;
import cn.com.qj.bff.domain.ct.CtCustrelReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean so callers can inject it. The htmlIBaseService used by every method
 * is not declared here and comes from SupperFacade.
 */
@Repository
public class CtCustrelService extends SupperFacade {

	//根据客户编码删除
	public HtmlJsonReBean deleteCustrelByCode(String tenantCode, String custrelCode){

		// The string given to the constructor selects the remote handler. The code-based methods
		// send tenantCode next to the code, while id-based variants such as deleteCustrel send
		// only the numeric id.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.deleteCustrelByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelCode", custrelCode);
		
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//根据编码修改状态
	public HtmlJsonReBean updateCustrelStateByCode(String tenantCode, String custrelCode, Integer dataState, Integer oldDataState){

		// The new dataState and the caller's view of the current state, oldDataState, travel
		// together. The method compares nothing itself and passes both Integers unchanged, null
		// included, so the outcome is whatever the returned bean reports.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelCode", custrelCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//更新客户联系人状态
	public HtmlJsonReBean updateCustrelEmpState(Integer custrelEmpId, Integer dataState, Integer oldDataState){

		// This sends the same state pair as updateCustrelStateByCode, but it addresses the contact
		// by numeric id and sends no tenantCode.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelEmpState");
		pmap.putParam("custrelEmpId", custrelEmpId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//查询客户联系人分页
	public SupQueryResult<CtCustrelEmpReDomain> queryCustrelEmpPage(Map<String , Object> map){

		// The filter map goes to putParamToJson as one parameter under the key map rather than
		// being spread into separate keys. An empty map still sends that one parameter, and the
		// reply is read as a page of CtCustrelEmpReDomain.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.queryCustrelEmpPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, CtCustrelEmpReDomain.class);
		
	}

	//根据客户联系人编码查询
	public CtCustrelEmpReDomain getCustrelEmpByCode(String tenantCode, String custrelEmpCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.getCustrelEmpByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelEmpCode", custrelEmpCode);
		// senReObject converts the reply into one CtCustrelEmpReDomain, unlike the write methods,
		// which hand back the HtmlJsonReBean as received.
		return htmlIBaseService.senReObject(pmap, CtCustrelEmpReDomain.class);
		
	}

	//根据用户编码保存客户
	public CtCustrelReDomain saveCustrelByUserinfoCode(String userinfoCode, String companyCode, String employeeCode, String tenantCode) {

		// Returns the saved customer as a CtCustrelReDomain rather than a status bean, so the
		// caller gets the resulting record from this one request.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelByUserinfoCode");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);

	}

	//根据编码查询客户
	public CtCustrelReDomain getCustrelByCode(String tenantCode, String custrelCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.getCustrelByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelCode", custrelCode);
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);
		
	}

	//根据id更新客户状态
	public HtmlJsonReBean updateCustrelState(Integer custrelId, Integer dataState, Integer oldDataState){

		// This is the id-based counterpart of updateCustrelStateByCode: only custrelId and the two
		// states are sent.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelState");
		pmap.putParam("custrelId", custrelId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * The list of id strings goes through putParam as one parameter, not through putParamToJson.
	 * updateCustrelBatchState takes the same three arguments but posts to a different route, so
	 * the method a caller picks decides the handler.
	 */
	public HtmlJsonReBean updateBatchCustrelState(List<String> custrelIds, Integer dataState, Integer oldDataState){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateBatchCustrelState");
		pmap.putParam("custrelIds", custrelIds);	
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//查询客户分页
	public SupQueryResult<CtCustrelReDomain> queryCustrelPage(Map<String , Object> map){

		// The filter map is wrapped under the key map exactly as in queryCustrelEmpPage, and the
		// rows are read as CtCustrelReDomain.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.queryCustrelPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, CtCustrelReDomain.class);
		
	}

	//保存联系人信息
	public HtmlJsonReBean saveCustrelEmp(CtCustrelEmpDomain ctCustrelEmpDomain){

		// Every domain object and map in this class goes through putParamToJson, while scalar ids,
		// codes, states and String lists go through putParam.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelEmp");
		pmap.putParamToJson("ctCustrelEmpDomain", ctCustrelEmpDomain);

		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//批量保存客户信息
	public HtmlJsonReBean saveCustrelBatch(List<CtCustrelDomain> ctCustrelDomainList){

		// The whole list is sent as one JSON parameter, so a single request carries every customer
		// in it. An empty list still makes the call.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelBatch");
		pmap.putParamToJson("ctCustrelDomainList", ctCustrelDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//根据客户联系人编码修改状态
	public HtmlJsonReBean updateCustrelEmpStateByCode(String tenantCode, String custrelEmpCode, Integer dataState, Integer oldDataState){

		// Same contract as updateCustrelStateByCode, but for a contact code on its own route.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelEmpStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelEmpCode", custrelEmpCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Uses the same key, ctCustrelEmpDomain, as saveCustrelEmp and differs from it only by route,
	 * so the handler alone decides between insert and update.
	 */
	public HtmlJsonReBean updateCustrelEmp(CtCustrelEmpDomain ctCustrelEmpDomain){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelEmp");
		pmap.putParamToJson("ctCustrelEmpDomain", ctCustrelEmpDomain);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//批量保存客户联系人
	public HtmlJsonReBean saveCustrelEmpBatch(List<CtCustrelEmpDomain> ctCustrelEmpDomainList){

		// The contact list is sent whole under ctCustrelEmpDomainList as one JSON parameter.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelEmpBatch");
		pmap.putParamToJson("ctCustrelEmpDomainList", ctCustrelEmpDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Deletes by numeric contact id only. The code-based form is deleteCustrelEmpByCode.
	 */
	public HtmlJsonReBean deleteCustrelEmp(Integer custrelEmpId){

		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("ct.custrel.deleteCustrelEmp");
		pmap.putParam("custrelEmpId", custrelEmpId);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}
	
	//保存客户联系人列表
	public HtmlJsonReBean saveCustrelEmps(List<CtCustrelEmpDomain> ctCustrelEmpDomainList){
		
		// This sends the list under the key goodsList on route ct.custrel.saveCustEmps, both names
		// differing from those in saveCustrelEmpBatch. Changing either string changes which
		// handler runs and under what name it finds the list.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustEmps");
		pmap.putParamToJson("goodsList", ctCustrelEmpDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	

	/**
	 * Sends only user, company and tenant codes and reads the reply as the resulting
	 * CtCustrelReDomain.
	 */
	public CtCustrelReDomain saveCustrelToCom(String userinfoCode, String companyCode, String tenantCode){

		PostParamMap<String, Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelToCom");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);
		
	}

	/**
	 * Extends saveCustrelToCom with department code and name plus the employee code, and likewise
	 * returns the resulting customer record.
	 */
	public CtCustrelReDomain saveCustrelToEmployee(String userinfoCode, String companyCode, String departCode, String departName, String employeeCode, String tenantCode){
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.saveCustrelToEmployee");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("tenantCode", tenantCode);
		
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);
		
	}

	/**
	 * The new employeeCode and the previous oldEmployeeCode go together in one request. Unlike
	 * saveCustrelToEmployee, this returns only a status bean.
	 */
	public HtmlJsonReBean updateCustrelToEmployeeForCom(String userinfoCode, String companyCode, String departCode, String departName, String employeeCode, String oldEmployeeCode, String tenantCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelToEmployeeForCom");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("oldEmployeeCode", oldEmployeeCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//保存客户(跟部门)
	public HtmlJsonReBean saveCustrelToDepartment(String userinfoCode, String companyCode, String departCode, String departName, String tenantCode) {

		// This save goes through the ct.channelsendBase route family rather than ct.custrel, as do
		// saveCustrel, deleteCustrel and the send-prefixed methods. Moving a call between families
		// changes which handler runs.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendSaveCustrelToDepartmentStr");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	public HtmlJsonReBean deleteCustrelEmpByCode(String tenantCode, String custrelEmpCode){

		// Code-based form of deleteCustrelEmp, carrying tenantCode with the contact code.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("ct.custrel.deleteCustrelEmpByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("custrelEmpCode", custrelEmpCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//修改客户所属公司
	public HtmlJsonReBean updateCustrelToB(String userinfoCode, String companyCode, String oldCompanyCode, String tenantCode) {

		// Both the target companyCode and the oldCompanyCode are sent, so the request names the
		// company being left as well as the one being joined.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelToB");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("oldCompanyCode", oldCompanyCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//保存客户
	public HtmlJsonReBean saveCustrel(CtCustrelDomain ctCustrelDomain) {

		// Saving goes through ct.channelsendBase.sendSaveCustrel, whereas updateCustrel below uses
		// the ct.custrel family.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendSaveCustrel");
		pmap.putParamToJson("ctCustrelDomain", ctCustrelDomain);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//修改客户
	public HtmlJsonReBean updateCustrel(CtCustrelDomain ctCustrelDomain) {

		// Takes the same CtCustrelDomain under the same key as sendUpdateCustrel, but posts to
		// ct.custrel.updateCustrel instead of the channelsendBase route.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrel");
		pmap.putParamToJson("ctCustrelDomain", ctCustrelDomain);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Fetches by numeric id and converts the reply into a single CtCustrelReDomain.
	 */
	public CtCustrelReDomain getCustrel(Integer custrelId) {

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.getCustrel");
		pmap.putParam("custrelId", custrelId);
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);
		
	}

	//删除客户
	public HtmlJsonReBean deleteCustrel(Integer custrelId) {

		// Deletion by id goes through the channelsendBase route and not a ct.custrel one.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendDeleteCustrel");
		pmap.putParam("custrelId", custrelId);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Id-based counterpart of getCustrelEmpByCode, with no tenantCode.
	 */
	public CtCustrelEmpReDomain getCustrelEmp(Integer custrelEmpId){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.getCustrelEmp");
		pmap.putParam("custrelEmpId", custrelEmpId);
		return htmlIBaseService.senReObject(pmap, CtCustrelEmpReDomain.class);
		
	}

	/**
	 * Three methods post to ct.channelsendBase.sendSaveCustrelToEmployeeForDepartment. This one
	 * alone adds channelCode. saveCustreToSalesmanForDepartment reads the reply as a
	 * CtCustrelReDomain, and saveCustrelToEmployeeForDepartmentStr returns the status bean without
	 * channelCode.
	 */
	public HtmlJsonReBean saveCustrelToEmployeeForDepartment(String userinfoCode, String companyCode, String departCode,String departName, String employeeCode,String tenantCode,String channelCode) {

		
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendSaveCustrelToEmployeeForDepartment");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("channelCode", channelCode);
		return htmlIBaseService.sendMesReBean(pmap);

		
	}

	/**
	 * Sends the same six parameters as saveCustrelToEmployeeForDepartmentStr, but converts the
	 * reply with senReObject, so the caller gets a customer record instead of a status bean.
	 */
	public CtCustrelReDomain saveCustreToSalesmanForDepartment(String userinfoCode, String companyCode, String departCode, String departName, String employeeCode, String tenantCode){
		
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendSaveCustrelToEmployeeForDepartment");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.senReObject(pmap, CtCustrelReDomain.class);
		
	}

	/**
	 * Like updateCustrelToEmployeeForCom, this carries employeeCode and oldEmployeeCode together,
	 * but on the department-level route.
	 */
	public HtmlJsonReBean updateCustrelToEmployeeForDepartment(String userinfoCode, String companyCode, String departCode, String departName, String employeeCode, String oldEmployeeCode, String tenantCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelToEmployeeForDepartment");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("oldEmployeeCode", oldEmployeeCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * The department being replaced travels as oldDepartCode, and the new one as departCode plus
	 * departName.
	 */
	public HtmlJsonReBean updateCustrelToDepartmentForCom(String userinfoCode, String companyCode, String departCode, String departName, String oldDepartCode, String tenantCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelToDepartmentForCom");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("oldDepartCode", oldDepartCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Adds companyShortname to the company change that updateCustrelToB sends, and posts to its
	 * own route.
	 */
	public HtmlJsonReBean updateCustrelForComToB(String userinfoCode, String companyCode, String companyShortname, String oldCompanyCode, String tenantCode){
		
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelForComToB");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("companyShortname", companyShortname);
		pmap.putParam("oldCompanyCode", oldCompanyCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Renames through the channelsendBase route. Only the id, the new name and the tenant are
	 * sent.
	 */
	public HtmlJsonReBean sendUpdateCustrelByCustrelId(Integer custrelId, String custrelName, String tenantCode){

		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendUpdateCustrelByCustrelId");
		pmap.putParam("custrelId", custrelId);
		pmap.putParam("custrelName", custrelName);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * The delete is driven by a whole CtCustrelDomain sent as JSON under the key ctCustrel. This
	 * method reads none of its fields itself.
	 */
	public HtmlJsonReBean sendDeleteCustrelByUserinfoCode(CtCustrelDomain ctCustrel){
		
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendDeleteCustrelByUserinfoCode");
		pmap.putParamToJson("ctCustrel", ctCustrel);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	public HtmlJsonReBean checkCustrelByCustrelCode(String tenantCode, String custrelCode){

		// The answer is only a status bean, so whether the code exists must be read from that
		// bean, not from a boolean return.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.checkCustrelByCustrelCode");
		pmap.putParam("tanantCode", tenantCode);
		pmap.putParam("custrelCode", custrelCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	//查询未分配的客户分页
	public SupQueryResult<CtCustrelReDomain> queryUnDistribution(Map<String , Object> map){

		// Same page shape and map key as queryCustrelPage, on the route for customers not yet
		// distributed.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.queryUnDistribution");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, CtCustrelReDomain.class);
		
	}

	public HtmlJsonReBean sendUpdateCustrel(CtCustrelDomain ctCustrelDomain){
		
		// Channel-family counterpart of updateCustrel: same argument and key, different handler.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendUpdateCustrel");
		pmap.putParamToJson("ctCustrelDomain", ctCustrelDomain);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	public SupQueryResult<CtCustrelReDomain> queryAlredyCustrel(Map<String , Object> map){

		// Same request and reply shape as queryUnDistribution, on its own route.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.queryAlredyCustrel");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, CtCustrelReDomain.class);
		
	}

	public HtmlJsonReBean saveCustrelToEmployeeForDepartmentStr(String userinfoCode, String companyCode, String departCode,String departName, String employeeCode,String tenantCode) {

		// No channelCode is put, so the request differs from saveCustrelToEmployeeForDepartment's
		// only by that missing key.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.channelsendBase.sendSaveCustrelToEmployeeForDepartment");
		pmap.putParam("userinfoCode", userinfoCode);
		pmap.putParam("companyCode", companyCode);
		pmap.putParam("departCode", departCode);
		pmap.putParam("departName", departName);
		pmap.putParam("employeeCode", employeeCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	public HtmlJsonReBean updateCustrelBatchState(List<String> custrelIds, Integer dataState, Integer oldDataState) {

		// Same parameters as updateBatchCustrelState, with the id strings again sent plainly
		// through putParam.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.updateCustrelBatchState");
		pmap.putParam("custrelIds",custrelIds);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
		
	}

	/**
	 * Although its name reads like a query, this returns an HtmlJsonReBean rather than a page. The
	 * CtCustrel entity goes as JSON, and any result data must be taken from the bean.
	 */
	public HtmlJsonReBean queryCustrelByCTLT(CtCustrel ctCustrel) {
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.queryCustrelByCTLT");
		pmap.putParamToJson("ctCustrel", ctCustrel);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	//编辑或新增客户用户
	public SupQueryResult<Object> EditOrAddUserByCU(Map<String , Object> map){
		// The reply is read as a SupQueryResult typed only as Object, so callers convert the rows
		// themselves.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.EditOrAddUserByCU");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,Object.class);
	}
	
	//批量删除客户
	public HtmlJsonReBean deleteCustrels(String custrelIds){
		// Unlike the List-based batch updates, the ids arrive as one String, already joined by the
		// caller, and are sent unchanged.
		PostParamMap<String , Object> pmap = new PostParamMap<String , Object>("ct.custrel.deleteCustrels");
		pmap.putParam("custrelIds", custrelIds);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	//客户统计汇总
	public Map<String, Object> queryCountSumNum(Map<String, Object> queryParam) {
		// The reply is converted to a plain Map and returned as Map<String, Object>, so summary
		// figures come back keyed by whatever names the receiver uses, with no domain class
		// between.
		PostParamMap<String , Object> pmap=new PostParamMap<String, Object>("ct.custrel.queryCountSumNum");
		pmap.putParamToJson("map", queryParam);
		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	//查询分配中的客户分页
	public SupQueryResult<Map> queryCustrelPageInAssign(Map<String, Object> param) {
		// The rows of this page are plain Maps rather than CtCustrelReDomain, so callers read
		// fields by key.
		PostParamMap<String , Object> pmap=new PostParamMap<String, Object>("ct.custrel.queryCustrelPageInAssign");
		pmap.putParamToJson("map", param);
		return htmlIBaseService.sendReSupObject(pmap,Map.class);
	}

}
