/*
 * Customer type returned by reads and pages; it adds no fields.
 */
package cn.com.qj.bff.domain.ct;

public class CtCustrelReDomain extends CtCustrel {
}
