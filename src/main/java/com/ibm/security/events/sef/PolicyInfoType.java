package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Describes a policy: its name, branch, unique id, type, description and a collection of
 * name-value attributes.
 */
public interface PolicyInfoType
{

    /**
     * Values for setType. They are case-sensitive camel-case strings. setType accepts any String,
     * so a misspelled type is stored exactly as given.
     */
    public static final String TYPE_ACL = "acl";

    public static final String TYPE_POP = "pop";

    public static final String TYPE_AUTHZRULE = "authzRule";

    public static final String TYPE_ACTION = "action";

    public static final String TYPE_ACTIONGROUP = "actionGroup";

    public static final String TYPE_LOGINPOLICY = "loginPolicy";

    public static final String TYPE_ACCOUNTPOLICY = "accountPolicy";

    public static final String TYPE_PARTNER = "partner";

    public static final String TYPE_STSMODULE = "stsModule";

    public static final String TYPE_STSCHAIN = "stsChain";

    public static final String TYPE_SPSMODULE = "spsModule";

    public static final String TYPE_KEY = "key";

    public static final String TYPE_FEDERATION = "federation";

    /**
     * The constant names are shortened, but the stored values are spelled out; TYPE_PROVPOLICY
     * stores "provisioningPolicy". Compare against the constant, not against its name.
     */
    public static final String TYPE_PROVPOLICY = "provisioningPolicy";

    public static final String TYPE_SERVSELECTPOLICY = "serviceSelectionPolicy";

    public static final String TYPE_IDPOLICY = "identityPolicy";

    public static final String TYPE_PWDPOLICY = "passwordPolicy";

    public static final String TYPE_POLICY = "policy";

    public static final String TYPE_ATTJOINDIRECTIVERULE = "attributeJoinDirectiveRule";

    public static final String TYPE_COMPLYALERTRULE = "complianceAlertRule";

    public static final String TYPE_ORPHANACCOUNTADOPTRULE = "orphanAccountAdoptionRule";

    public static final String TYPE_LIFECYCLERULE = "lifecycleRule";

    /**
     * Sentinel for setUniqueId when no id exists, so 0 cannot serve as a real policy id. It is a
     * long to match the setter's parameter.
     */
    public static final long UNIQUEID_NOTAVAILABLE = 0;

    /**
     * <p>
     * Sets the name of the policy.
     * </p>
     *
     * @param policyName
     *                   is the name of the policy.
     *
     */
    public void setName( final String policyName );

    /**
     * <p>
     * Gets the name of the policy.
     * </p>
     *
     * @return the name of the policy.
     */
    public String getName();

    /**
     * <p>
     * Sets the branch of the policy.
     * </p>
     *
     * @param branch
     *               is the branch of the policy.
     *
     */
    public void setBranch( final String branch );

    /**
     * <p>
     * Gets the branch of the policy.
     * </p>
     *
     * @return the branch of the policy.
     */
    public String getBranch();

    /**
     * <p>
     * Sets the unique id of the policy.
     * </p>
     *
     * @param uniqueId
     *                 is unique id of the policy.
     *
     */
    public void setUniqueId( final long uniqueId );

    /**
     * <p>
     * Gets the unique id of the policy.
     * </p>
     *
     * @return the unique id of the policy.
     */
    public long getUniqueId();

    /**
     * <p>
     * Sets the policy type.
     * </p>
     *
     * @param type
     *             is the policy type.
     *
     */
    public void setType( final String type );

    /**
     * <p>
     * Gets the policy type.
     * </p>
     *
     * @return the policy type.
     */
    public String getType();

    /**
     * <p>
     * Sets the description of the policy.
     * </p>
     *
     * @param description
     *                    is the describes what the policy is for.
     *
     */
    public void setDescription( final String description );

    /**
     * <p>
     * Gets the description of the policy.
     * </p>
     *
     * @return the description of the policy.
     */
    public String getDescription();

    /**
     * <p>
     * Adds a attribute name value pair object to the policy.
     * </p>
     *
     * @param attribute
     *                  is policy attribute name value pair object.
     *
     */
    public void addAttribute( final AttributeType attribute );

    /**
     * <p>
     * Sets the array of policy attribute name value pair objects.
     * </p>
     *
     * @param attributes
     *             is the array of policy attribute name value pair objects.
     *
     */
    public void setAttributes( final Collection attributes );

    /**
     * <p>
     * Gets the array of policy attribute name value pair object.
     * </p>
     *
     * @return the array of policy attribute name value pair object.
     */
    public Collection getAttributes();

}
