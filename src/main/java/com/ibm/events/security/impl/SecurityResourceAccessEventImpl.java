/*
 * Wraps a CommonBaseEvent as a resource access event and tags it with the
 * IBM_SECURITY_RESOURCE_ACCESS extension name. Scalar strings such as action, access decision and
 * reason, application name, provider and provider status are each wrapped in a
 * PrimitiveSecurityEventProperty. Info objects are stored directly in the inherited secEventMap.
 * Users and attribute permissions are many-valued: add methods put them as children into a
 * CompositeSecurityEventProperty that is created on the first add, and the matching getters return
 * read-only views of those children. validate() checks the required elements, then runs the
 * superclass checks, then applies two conditional rules that depend on the access decision and the
 * action.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.AttributePermissionInfoType;
import com.ibm.events.security.HTTPURLInfoType;
import com.ibm.events.security.PermissionInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityResourceAccessEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityResourceAccessEventImpl extends SecurityEventImpl implements SecurityResourceAccessEvent
{

    private static final long serialVersionUID = 4051041969432047920L;

    public SecurityResourceAccessEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Applied after super(event), so this name replaces any extension name present at that
        // point.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_RESOURCE_ACCESS");
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAction(String action)
    {
        // Read back by getAction through getPropertyValue; the map holds the wrapper, not the
        // string.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo)
    {
        this.secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    public void setPermissionInfo(PermissionInfoType permissionInfo)
    {
        this.secEventMap.put(PERMISSION_INFO, permissionInfo);
    }

    public void setHttpURLinfo(HTTPURLInfoType httpURLInfo)
    {
        this.secEventMap.put(HTTP_URL_INFO, httpURLInfo);
    }

    public void setAccessDecision(String accessDecision)
    {
        // Stored as a wrapped string; validate compares it case-insensitively against DENIED to
        // decide whether a reason is required.
        PrimitiveSecurityEventProperty accessDecisionProperty = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION, 7, accessDecision);
        this.secEventMap.put(ACCESS_DECISION, accessDecisionProperty);
    }

    public void setAccessDecisionReason(String accessDecisionReason)
    {
        // Only checked by validate when the access decision equals DENIED; otherwise it is
        // optional.
        PrimitiveSecurityEventProperty accessDecisionReasonProperty = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION_REASON, 7,
                accessDecisionReason);
        this.secEventMap.put(ACCESS_DECISION_REASON, accessDecisionReasonProperty);
    }

    public void setAppName(String appName)
    {
        // Never checked by validate, so it may stay unset.
        PrimitiveSecurityEventProperty appNameProperty = new PrimitiveSecurityEventProperty(APP_NAME, 
                7, appName);
        this.secEventMap.put(APP_NAME, appNameProperty);
    }

    public void setProvider(String provider)
    {
        PrimitiveSecurityEventProperty providerProperty = new PrimitiveSecurityEventProperty(PROVIDER,
                7, provider);
        this.secEventMap.put(PROVIDER, providerProperty);
    }

    public void setProviderStatus(String providerStatus)
    {
        PrimitiveSecurityEventProperty providerStatusProperty = new PrimitiveSecurityEventProperty(
                PROVIDER_STATUS, 7, providerStatus);
        this.secEventMap.put(PROVIDER_STATUS, providerStatusProperty);
    }

    /**
     * The order of checks is outcome, then at least one user, resource info, action and permission
     * info, then the superclass checks, then the conditional rules. The first failure throws, so
     * an event missing both resource info and permission info reports only RESOURCE_INFO.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        // Users come from the composite list filled by addUserInfo. No setter for a single user
        // exists here, so an event with no addUserInfo call yields an empty collection and fails
        // this check.
        Collection usersInfo = getUsersInfo();
        if ((usersInfo == null) || (usersInfo.size() < 1))
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    USER_INFO_LIST, "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        if (this.getResourceInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                    RESOURCE_INFO, "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        // Kept in a local variable because the httpRequest rule below reuses the value.
        String action = this.getAction();
        if (action == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        if (this.getPermissionInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    PERMISSION_INFO, "IBM_SECURITY_RESOURCE_ACCESS"));
        }
        // Runs before the conditional rules, so a superclass failure is reported ahead of a
        // missing access decision reason or URL info.
        super.validate();

        /*
         * If access decision = denied then access decision reason is required
         */

        String accessDecision = this.getAccessDecision();
        // An unset access decision skips the rule, so a reason is only ever demanded for an
        // explicit denial.
        if (accessDecision != null)
        {
            // Case-insensitive, so the rule fires for DENIED in any mix of upper and lower case.
            // For example, a decision matching DENIED with no reason set throws a
            // LOG_COND_VALUE_SET message naming ACCESS_DECISION, DENIED and
            // ACCESS_DECISION_REASON.
            if (accessDecision.equalsIgnoreCase(DENIED))
            {
                if (getAccessDecisionReason() == null)
                {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            LOG_COND_VALUE_SET,
                            ACCESS_DECISION, DENIED,
                            ACCESS_DECISION_REASON,
                            "IBM_SECURITY_RESOURCE_ACCESS"));
                }
            }
        }

        /*
         * If action = httpRequest then the HTTPURLInfo element is required
         */

        if (action != null)
        {
            // Matched case-insensitively against ACTION_HTTPREQ. For example, an action equal to
            // ACTION_HTTPREQ with no setHttpURLinfo call throws, naming the element
            // HTTP_URL_INFO_UC.
            if (action.equalsIgnoreCase(ACTION_HTTPREQ))
            {
                if (getHttpURLinfo() == null)
                {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            LOG_COND_VALUE_SET, ACTION,
                            ACTION_HTTPREQ, 
                            HTTP_URL_INFO_UC,
                            "IBM_SECURITY_RESOURCE_ACCESS"));
                }
            }
        }

    }

    /*
     * Getters
     */

    public RegistryInfoType getRegistryInfo()
    {
        // Optional here: returns null when unset, and validate never checks it.
        return (RegistryInfoType) this.secEventMap.get(REGISTRY_INFO);
    }

    public String getAction()
    {
        return (String) getPropertyValue(ACTION);
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) this.secEventMap.get(RESOURCE_INFO);
    }

    public PermissionInfoType getPermissionInfo()
    {
        return (PermissionInfoType) this.secEventMap.get(PERMISSION_INFO);
    }

    public HTTPURLInfoType getHttpURLinfo()
    {
        // Returns whatever setHttpURLinfo stored under HTTP_URL_INFO, or null, which the
        // httpRequest rule in validate treats as missing.
        return (HTTPURLInfoType) this.secEventMap.get(HTTP_URL_INFO);
    }

    public String getAccessDecision()
    {
        return (String) getPropertyValue(ACCESS_DECISION);
    }

    public String getAccessDecisionReason()
    {
        return (String) getPropertyValue(ACCESS_DECISION_REASON);
    }

    public String getAppName()
    {
        return (String) getPropertyValue(APP_NAME);
    }

    public String getProvider()
    {
        return (String) getPropertyValue(PROVIDER);
    }

    public String getProviderStatus()
    {
        return (String) getPropertyValue(PROVIDER_STATUS);
    }

    /*
     * Adders and Getters for collections
     */

    public Collection getUsersInfo()
    {
        // The map entry is read as the base SecurityEventProperty type, since only getChildren is
        // needed here.
        SecurityEventProperty usersProperty = (SecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);
        if (usersProperty != null)
        {
            // An entry that exists with no children is treated the same as no entry at all.
            if (!usersProperty.getChildren().isEmpty())
            {
                // A read-only view over the children's values, so callers cannot add or remove
                // users through it; adding goes through addUserInfo.
                return Collections.unmodifiableCollection(usersProperty.getChildren().values());
            }
        }
        // Returns a shared empty list rather than null, so callers and validate can call size()
        // without a null check.
        return Collections.EMPTY_LIST;
    }

    public void addUserInfo(UserInfoType userInfo)
    {
        // Cast to the composite type because addChild is called on it below; the list entry is
        // only ever created by this method as a CompositeSecurityEventProperty.
        CompositeSecurityEventProperty userInfoListProperty = (CompositeSecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);
        // Created lazily on the first add and stored at once, so later adds and getUsersInfo find
        // the same composite.
        if (userInfoListProperty == null)
        {
            userInfoListProperty = new CompositeSecurityEventProperty(USER_INFO_LIST,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(USER_INFO_LIST, userInfoListProperty);
        }
        // The argument must also be a SecurityEventProperty; an implementation of UserInfoType
        // that is not one fails this cast with ClassCastException.
        userInfoListProperty.addChild((SecurityEventProperty) userInfo);
    }

    public void addAttributePermissionInfo(AttributePermissionInfoType attributesPermissionInfo)
    {
        // Same lazy-composite pattern as addUserInfo, under the ATTR_PERMISSION_LIST key.
        CompositeSecurityEventProperty attrPermListProperty = (CompositeSecurityEventProperty) this.secEventMap
                .get(ATTR_PERMISSION_LIST);
        if (attrPermListProperty == null)
        {
            attrPermListProperty = new CompositeSecurityEventProperty(ATTR_PERMISSION_LIST,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(ATTR_PERMISSION_LIST, attrPermListProperty);
        }
        // As with users, the argument must also be a SecurityEventProperty or this cast throws.
        attrPermListProperty.addChild((SecurityEventProperty) attributesPermissionInfo);
    }

    /**
     * Returns an unmodifiable view of the attribute permission children, or the shared empty list
     * when none were added. validate never checks this list.
     */
    public Collection getAttributesPermissionInfo()
    {
        SecurityEventProperty attrPermListProperty = (SecurityEventProperty) this.secEventMap
                .get(ATTR_PERMISSION_LIST);
        if (attrPermListProperty != null)
        {
            if (!attrPermListProperty.getChildren().isEmpty())
            {
                return Collections.unmodifiableCollection(attrPermListProperty.getChildren().values());
            }
        }
        return Collections.EMPTY_LIST;
    }

}
