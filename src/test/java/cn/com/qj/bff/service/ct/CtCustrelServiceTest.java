/*
 * JUnit tests that drive CtCustrelService over real HTTP. Before each test, a router stub is
 * started on a free port, the laser.router.url system property is pointed at it, and a fresh
 * Spring context is built so that HtmlIBaseService uses that address. Both are shut down after
 * each test. Each stub starts with empty tables and numbers rows from 1, so the tests can assert
 * on ids 1, 2, … and on the derived codes CR1 and CE1.
 */
package cn.com.qj.bff.service.ct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ct.CtCustrel;
import cn.com.qj.bff.domain.ct.CtCustrelDomain;
import cn.com.qj.bff.domain.ct.CtCustrelEmpDomain;
import cn.com.qj.bff.domain.ct.CtCustrelEmpReDomain;
import cn.com.qj.bff.domain.ct.CtCustrelReDomain;
import stub.CtRouterStub;

//每个用例: 新的替身路由和Spring上下文
public class CtCustrelServiceTest {

	private HttpServer router;

	private AnnotationConfigApplicationContext context;

	private CtCustrelService service;

	@Before
	public void start() throws IOException {
		// Port 0 asks the OS for any free port; the actual port is read back on the next line.
		router = CtRouterStub.start(0);
		// This must run before the context is built, because the @Value field in HtmlIBaseService
		// is resolved when the bean is created.
		System.setProperty("laser.router.url", "http://localhost:" + router.getAddress().getPort() + "/router");
		context = new AnnotationConfigApplicationContext("cn.com.qj.bff");
		service = context.getBean(CtCustrelService.class);
	}

	@After
	public void stop() {
		context.close();
		router.stop(0);
	}

	/**
	 * Builds an unsaved customer in tenant t. A null employeeCode counts as undistributed in the
	 * distribution queries.
	 */
	private static CtCustrelDomain custrel(String name, String employeeCode) {
		CtCustrelDomain ctCustrelDomain = new CtCustrelDomain();
		ctCustrelDomain.setCustrelName(name);
		ctCustrelDomain.setEmployeeCode(employeeCode);
		ctCustrelDomain.setTenantCode("t");
		return ctCustrelDomain;
	}

	private static CtCustrelEmpDomain emp(String custrelCode) {
		CtCustrelEmpDomain ctCustrelEmpDomain = new CtCustrelEmpDomain();
		ctCustrelEmpDomain.setCustrelCode(custrelCode);
		ctCustrelEmpDomain.setTenantCode("t");
		return ctCustrelEmpDomain;
	}

	//A 未分配, B 属于员工 e1
	private void saveTwo() {
		// On a fresh stub these become id 1 / CR1 and id 2 / CR2, and later assertions rely on
		// that.
		assertTrue(service.saveCustrelBatch(Arrays.asList(custrel("A", null), custrel("B", "e1"))).isSuccess());
	}

	private void saveTwoEmps() {
		// These become contact id 1 / CE1 (customer CR1) and id 2 / CE2 (customer CR2).
		assertTrue(service.saveCustrelEmpBatch(Arrays.asList(emp("CR1"), emp("CR2"))).isSuccess());
	}

	/**
	 * Builds a map from alternating key and value arguments, e.g. map("page", 2, "rows", 1) gives
	 * {page=2, rows=1}. An odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private static List<String> names(List<? extends CtCustrel> list) {
		List<String> names = new ArrayList<String>();
		for (CtCustrel ctCustrel : list) {
			names.add(ctCustrel.getCustrelName());
		}
		return names;
	}

	@Test
	public void savesCustrels() {
		assertTrue(service.saveCustrel(custrel("A", null)).isSuccess());
		assertTrue(service.saveCustrelBatch(Arrays.asList(custrel("B", null), custrel("C", null))).isSuccess());
		// Single and batch saves go to one table, so the unfiltered page lists all three in
		// insertion order.
		SupQueryResult<CtCustrelReDomain> page = service.queryCustrelPage(map());
		assertEquals(3, page.getTotal());
		assertEquals(Arrays.asList("A", "B", "C"), names(page.getList()));
	}

	@Test
	public void savesCustrelsForUserCompanyDepartmentAndEmployee() {
		assertEquals("e1", service.saveCustrelByUserinfoCode("u1", "c1", "e1", "t").getEmployeeCode());
		assertEquals("u2", service.saveCustrelToCom("u2", "c1", "t").getUserinfoCode());
		assertEquals("D", service.saveCustrelToEmployee("u3", "c1", "d1", "D", "e3", "t").getDepartName());
		assertTrue(service.saveCustrelToDepartment("u4", "c1", "d1", "D", "t").isSuccess());
		assertTrue(service.saveCustrelToEmployeeForDepartment("u5", "c1", "d1", "D", "e5", "t", "ch").isSuccess());
		assertEquals("d1", service.saveCustreToSalesmanForDepartment("u6", "c1", "d1", "D", "e6", "t").getDepartCode());
		assertTrue(service.saveCustrelToEmployeeForDepartmentStr("u7", "c1", "d1", "D", "e7", "t").isSuccess());
		// All seven saves use company c1, so the filter counts every one. Ids 5 and 7 are the
		// fifth and seventh saves, which lets the next lines check the stored channel and user
		// codes.
		assertEquals(7, service.queryCustrelPage(map("companyCode", "c1")).getTotal());
		assertEquals("ch", service.getCustrel(5).getChannelCode());
		assertEquals("u7", service.getCustrel(7).getUserinfoCode());
	}

	@Test
	public void readsCustrelByIdAndCode() {
		saveTwo();
		assertEquals("B", service.getCustrel(2).getCustrelName());
		// The test never set CR1; it is the code derived from id 1.
		assertEquals(Integer.valueOf(1), service.getCustrelByCode("t", "CR1").getCustrelId());
	}

	@Test
	public void editsCustrels() {
		saveTwo();
		// One object is reused for both edits: first as id 1 named A2, then as id 2 named B2. Each
		// update changes only the row its id selects.
		CtCustrelDomain edit = custrel("A2", null);
		edit.setCustrelId(1);
		assertTrue(service.updateCustrel(edit).isSuccess());
		edit.setCustrelId(2);
		edit.setCustrelName("B2");
		assertTrue(service.sendUpdateCustrel(edit).isSuccess());
		assertEquals("A2", service.getCustrel(1).getCustrelName());
		assertTrue(service.sendUpdateCustrelByCustrelId(1, "A3", "t").isSuccess());
		assertEquals(Arrays.asList("A3", "B2"), names(service.queryCustrelPage(map()).getList()));
	}

	@Test
	public void changesCustrelState() {
		saveTwo();
		// Each call passes the new state, then the expected old state. Id 1 goes 0→1 and CR2 goes
		// 0→1. Then ids 1 and 2 go 1→2, and id 1 goes 2→3, leaving states 3 and 2.
		assertTrue(service.updateCustrelState(1, 1, 0).isSuccess());
		assertTrue(service.updateCustrelStateByCode("t", "CR2", 1, 0).isSuccess());
		assertTrue(service.updateBatchCustrelState(Arrays.asList("1", "2"), 2, 1).isSuccess());
		assertTrue(service.updateCustrelBatchState(Arrays.asList("1"), 3, 2).isSuccess());
		assertEquals(Integer.valueOf(3), service.getCustrel(1).getDataState());
		assertEquals(Integer.valueOf(2), service.getCustrel(2).getDataState());
	}

	@Test
	public void movesCustrelsOfUserToOtherCompanyDepartmentAndEmployee() {
		// Customers 1 and 2 belong to user u and customer 3 to user v; all three start at
		// c1/d1/e1.
		service.saveCustrelToEmployee("u", "c1", "d1", "D1", "e1", "t");
		service.saveCustrelToEmployee("u", "c1", "d1", "D1", "e1", "t");
		service.saveCustrelToEmployee("v", "c1", "d1", "D1", "e1", "t");
		// Each move names the old value it expects, so the chain only works in this order. The
		// company goes c1→c2, then c2→c3 with short name C3. The employee goes e1→e2 in department
		// d2, then e2→e3, and finally the department goes d2→d4.
		assertTrue(service.updateCustrelToB("u", "c2", "c1", "t").isSuccess());
		assertTrue(service.updateCustrelForComToB("u", "c3", "C3", "c2", "t").isSuccess());
		assertTrue(service.updateCustrelToEmployeeForCom("u", "c3", "d2", "D2", "e2", "e1", "t").isSuccess());
		assertTrue(service.updateCustrelToEmployeeForDepartment("u", "c3", "d2", "D2", "e3", "e2", "t").isSuccess());
		assertTrue(service.updateCustrelToDepartmentForCom("u", "c3", "d4", "D4", "d2", "t").isSuccess());
		for (CtCustrelReDomain moved : Arrays.asList(service.getCustrel(1), service.getCustrel(2))) {
			assertEquals(Arrays.asList("c3", "C3", "d4", "e3"), Arrays.asList(moved.getCompanyCode(), moved.getCompanyShortname(), moved.getDepartCode(), moved.getEmployeeCode()));
		}
		// User v's customer stays at c1, since every move was scoped to user u.
		assertEquals("c1", service.getCustrel(3).getCompanyCode());
	}

	@Test
	public void deletesCustrels() {
		// E is the only customer with a user code, so the delete by user below removes just that
		// row.
		CtCustrelDomain ofUser = custrel("E", null);
		ofUser.setUserinfoCode("u");
		service.saveCustrelBatch(Arrays.asList(custrel("A", null), custrel("B", null), custrel("C", null), custrel("D", null), ofUser));
		assertTrue(service.deleteCustrel(1).isSuccess());
		assertTrue(service.deleteCustrelByCode("t", "CR2").isSuccess());
		assertTrue(service.deleteCustrels("3,4").isSuccess());
		ofUser.setCustrelName(null);
		assertTrue(service.sendDeleteCustrelByUserinfoCode(ofUser).isSuccess());
		for (int custrelId = 1; custrelId <= 5; custrelId++) {
			assertNull(service.getCustrel(custrelId));
		}
	}

	@Test
	public void pagesCustrels() {
		saveTwo();
		service.saveCustrel(custrel("C", "e1"));
		// Filtering on e1 keeps B (id 2) and C (id 3). With one row per page, page 2 holds only C,
		// while the total still counts both.
		SupQueryResult<CtCustrelReDomain> second = service.queryCustrelPage(map("employeeCode", "e1", "page", 2, "rows", 1));
		assertEquals(2, second.getTotal());
		assertEquals(Arrays.asList("C"), names(second.getList()));
		// With raw Map rows the JSON field names stay as keys, so custrelName is read with get.
		SupQueryResult<Map> inAssign = service.queryCustrelPageInAssign(map("tenantCode", "t"));
		assertEquals(3, inAssign.getTotal());
		assertEquals("A", inAssign.getList().get(0).get("custrelName"));
		// Here the whole reply bean is returned; its dataObj is the list of matches, B and C.
		assertEquals(2, ((List<?>) service.queryCustrelByCTLT(custrel(null, "e1")).getDataObj()).size());
	}

	@Test
	public void splitsUndistributedFromDistributedCustrels() {
		saveTwo();
		// A has no employee code and B has e1, so each query returns exactly one of them.
		assertEquals(Arrays.asList("A"), names(service.queryUnDistribution(map("tenantCode", "t")).getList()));
		assertEquals(Arrays.asList("B"), names(service.queryAlredyCustrel(map("tenantCode", "t")).getList()));
	}

	@Test
	public void checksCustrelCode() {
		saveTwo();
		// dataObj is a Boolean here: CR2 exists, while CR3 was never assigned.
		assertEquals(true, service.checkCustrelByCustrelCode("t", "CR2").getDataObj());
		assertEquals(false, service.checkCustrelByCustrelCode("t", "CR3").getDataObj());
	}

	@Test
	public void countsCustrels() {
		saveTwo();
		service.saveCustrel(custrel("C", "e1"));
		assertEquals(2, service.queryCountSumNum(map("employeeCode", "e1")).get("custrelNum"));
	}

	@Test
	public void editsOrAddsCustrel() {
		saveTwo();
		// With custrelId 1, the row is edited in place and the result holds that one row. The
		// second call has no id, so it adds C as a new row.
		assertEquals(1, service.EditOrAddUserByCU(map("custrelId", 1, "custrelName", "A2")).getTotal());
		service.EditOrAddUserByCU(map("custrelName", "C"));
		assertEquals(Arrays.asList("A2", "B", "C"), names(service.queryCustrelPage(map()).getList()));
	}

	@Test
	public void savesCustrelEmps() {
		assertTrue(service.saveCustrelEmp(emp("CR1")).isSuccess());
		saveTwoEmps();
		// Four contacts in all: one single save, two batch saves and one more; the last, id 4,
		// belongs to CR2.
		assertTrue(service.saveCustrelEmps(Arrays.asList(emp("CR2"))).isSuccess());
		assertEquals(4, service.queryCustrelEmpPage(map()).getTotal());
		assertEquals("CR2", service.getCustrelEmp(4).getCustrelCode());
	}

	@Test
	public void readsCustrelEmpByIdAndCode() {
		saveTwoEmps();
		assertEquals("CR2", service.getCustrelEmp(2).getCustrelCode());
		assertEquals(Integer.valueOf(1), service.getCustrelEmpByCode("t", "CE1").getCustrelEmpId());
	}

	@Test
	public void editsCustrelEmp() {
		saveTwoEmps();
		CtCustrelEmpDomain edit = emp("CR3");
		edit.setCustrelEmpId(2);
		assertTrue(service.updateCustrelEmp(edit).isSuccess());
		assertEquals("CR3", service.getCustrelEmp(2).getCustrelCode());
		assertEquals("CR1", service.getCustrelEmp(1).getCustrelCode());
	}

	@Test
	public void changesCustrelEmpState() {
		saveTwoEmps();
		// Same new-then-old order as the customer state calls: contact 1 goes 0→1 and CE2 goes
		// 0→2.
		assertTrue(service.updateCustrelEmpState(1, 1, 0).isSuccess());
		assertTrue(service.updateCustrelEmpStateByCode("t", "CE2", 2, 0).isSuccess());
		assertEquals(Integer.valueOf(1), service.getCustrelEmp(1).getDataState());
		assertEquals(Integer.valueOf(2), service.getCustrelEmp(2).getDataState());
	}

	@Test
	public void deletesCustrelEmps() {
		saveTwoEmps();
		assertTrue(service.deleteCustrelEmp(1).isSuccess());
		assertTrue(service.deleteCustrelEmpByCode("t", "CE2").isSuccess());
		assertNull(service.getCustrelEmp(1));
		assertNull(service.getCustrelEmp(2));
	}

	@Test
	public void pagesCustrelEmps() {
		saveTwoEmps();
		service.saveCustrelEmp(emp("CR2"));
		// CR2 has contacts 2 and 3. rows=1 with no page gives page 1, so only CE2 comes back while
		// the total is 2.
		SupQueryResult<CtCustrelEmpReDomain> page = service.queryCustrelEmpPage(map("custrelCode", "CR2", "rows", 1));
		assertEquals(2, page.getTotal());
		assertEquals(1, page.getList().size());
		assertEquals("CE2", page.getList().get(0).getCustrelEmpCode());
	}

	//错误路径
	@Test
	public void stateChangeFromWrongOldStateFailsAndKeepsState() {
		saveTwo();
		// The expected old state 1 does not match the stored 0, so the call fails and the state
		// stays 0.
		assertFalse(service.updateCustrelState(1, 2, 1).isSuccess());
		assertEquals(Integer.valueOf(0), service.getCustrel(1).getDataState());
	}

	@Test
	public void routerNotListeningGivesFailureNotException() {
		// With the server stopped the connection fails. That must show up as an unsuccessful reply
		// with a message and as a null page, not as a thrown exception.
		router.stop(0);
		HtmlJsonReBean htmlJsonReBean = service.saveCustrel(custrel("A", null));
		assertFalse(htmlJsonReBean.isSuccess());
		assertNotNull(htmlJsonReBean.getMsg());
		assertNull(service.queryCustrelPage(map()));
	}
}
