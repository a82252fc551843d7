/*
 * Shared string constants: a hyphen-joined four-part key pattern, plus the type codes B2B, dealer
 * and retailer.
 */
package cn.com.qj.bff.util;

public class StaticContants
{
    public final static String PROAPPENVCODE = "TmProappEnv-tenant-ProappCode-ChannelCode";

    public static final String B2B = "B2B";
    /**
     * 商家
     */
    public static final String DEALER  = "dealer";

    /**
     * 零售商
     */
    public static final String  RETAILER  = "retailer";
    
    

}
