/*
 * Has the same fields as CtCustrel; the example and the tests pass it to saves and edits.
 */
package cn.com.qj.bff.domain.ct;

public class CtCustrelDomain extends CtCustrel {
}
