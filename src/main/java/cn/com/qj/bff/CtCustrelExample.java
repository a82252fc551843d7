/*
 * Command-line demo that boots a Spring context over the cn.com.qj.bff package and saves one
 * customer per program argument, with only the name set. It prints each save's success flag and
 * message, then fetches customers with an empty filter and prints the total and each code and name
 * before closing the context.
 */
package cn.com.qj.bff;

import java.util.HashMap;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ct.CtCustrelDomain;
import cn.com.qj.bff.domain.ct.CtCustrelReDomain;
import cn.com.qj.bff.service.ct.CtCustrelService;

//示例: 为每个参数名保存一个客户, 再分页查询全部客户
public class CtCustrelExample {

	public static void main(String[] args) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("cn.com.qj.bff");
		CtCustrelService ctCustrelService = context.getBean(CtCustrelService.class);
		for (String name : args) {
			CtCustrelDomain ctCustrelDomain = new CtCustrelDomain();
			ctCustrelDomain.setCustrelName(name);
			HtmlJsonReBean htmlJsonReBean = ctCustrelService.saveCustrel(ctCustrelDomain);
			System.out.println(name + ": success=" + htmlJsonReBean.isSuccess() + " msg=" + htmlJsonReBean.getMsg());
		}
		// An empty map applies no filter. The null check matters because a failed router call
		// comes back as a null page, not as an exception, as the service tests expect.
		SupQueryResult<CtCustrelReDomain> supQueryResult = ctCustrelService.queryCustrelPage(new HashMap<String, Object>());
		if (supQueryResult != null) {
			System.out.println("total=" + supQueryResult.getTotal());
			for (CtCustrelReDomain ctCustrelReDomain : supQueryResult.getList()) {
				System.out.println(ctCustrelReDomain.getCustrelCode() + " " + ctCustrelReDomain.getCustrelName());
			}
		}
		context.close();
	}
}
