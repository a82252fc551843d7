/*
 * Base class that gives subclasses a Spring-injected HtmlIBaseService.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

//外观基类
public class SupperFacade {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
