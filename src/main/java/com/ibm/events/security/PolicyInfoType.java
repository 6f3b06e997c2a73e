/*
 * Declares a policy record, made of a name, a branch, a type drawn from the TYPE constants, a
 * description, a numeric unique id and a collection of AttributeType attributes.
 * SecurityAuthzEvent collects any number of these records through addPolicyInfo.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface PolicyInfoType {

    /**
     * The TYPE values cover access-control, federation, provisioning and rule policies. setType
     * takes any String, so these are the declared choices, not an enforced set. The values are
     * case-sensitive camelCase strings, so comparing them by value must match case exactly.
     */
    public final static String TYPE_ACL = "acl";
    public final static String TYPE_POP = "pop";
    public final static String TYPE_AUTHZRULE = "authzRule";
    public final static String TYPE_ACTION = "action";
    public final static String TYPE_ACTIONGROUP = "actionGroup";
    public final static String TYPE_LOGINPOLICY = "loginPolicy";
    public final static String TYPE_ACCOUNTPOLICY = "accountPolicy";
    public final static String TYPE_PARTNER = "partner";
    public final static String TYPE_STSMODULE = "stsModule";
    public final static String TYPE_STSCHAIN = "stsChain";
    public final static String TYPE_SPSMODULE = "spsModule";
    public final static String TYPE_KEY = "key";
    public final static String TYPE_FEDERATION = "federation";
    public final static String TYPE_PROVPOLICY = "provisioningPolicy";
    public final static String TYPE_SERVSELECTPOLICY = "serviceSelectionPolicy";
    public final static String TYPE_IDPOLICY = "identityPolicy";
    public final static String TYPE_PWDPOLICY = "passwordPolicy";
    public final static String TYPE_POLICY = "policy";
    public final static String TYPE_ATTJOINDIRECTIVERULE = "attributeJoinDirectiveRule";
    public final static String TYPE_COMPLYALERTRULE = "complianceAlertRule";
    public final static String TYPE_ORPHANACCOUNTADOPTRULE = "orphanAccountAdoptionRule";
    public final static String TYPE_LIFECYCLERULE = "lifecycleRule";
    /**
     * The value 0 is taken by this marker, so a policy whose real unique id is 0 would look the
     * same as one with no id.
     */
    public final static long UNIQUEID_NOTAVAILABLE = 0;

    public void setName(String name);

    public String getName();

    public void setBranch(String branch);

    public String getBranch();

    public void setType(String type);

    public String getType();

    public void setDescription(String description);

    public String getDescription();

    public void addAttribute(AttributeType attribute);

    /**
     * The collection is raw. Only addAttribute ties elements to AttributeType, so a collection
     * passed here can hold anything the compiler allows.
     */
    public void setAttributes(Collection attributes);

    public Collection getAttributes();

    public void setUniqueId(long uniqueID);

    public long getUniqueId();
}
