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

/**
 * Resource access event. Unlike the other security events it holds a list of users rather than a
 * single user, plus an optional list of attribute permissions. Each list lives in secEventMap as a
 * composite property created on the first add.
 */
class SecurityResourceAccessEventImpl extends SecurityEventImpl implements SecurityResourceAccessEvent
{

    private static final long serialVersionUID = 4051041969432047920L;

    public SecurityResourceAccessEventImpl(CommonBaseEvent event)
    {
        super(event);
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_RESOURCE_ACCESS");
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put("registryInfo", registryInfo);
    }

    public void setAction(String action)
    {
        // Wrapped as a primitive property. validate compares this value to "httpRequest", ignoring
        // case.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty("action",
                7, action);
        this.secEventMap.put("action", actionProperty);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo)
    {
        this.secEventMap.put("resourceInfo", resourceInfo);
    }

    public void setPermissionInfo(PermissionInfoType permissionInfo)
    {
        this.secEventMap.put("permissionInfo", permissionInfo);
    }

    public void setHttpURLinfo(HTTPURLInfoType httpURLInfo)
    {
        // Stored under "httpUrlInfo", the key getHttpURLinfo reads. Match that key rather than the
        // method's spelling.
        this.secEventMap.put("httpUrlInfo", httpURLInfo);
    }

    public void setAccessDecision(String accessDecision)
    {
        // Kept as a string. validate compares it to "denied", ignoring case.
        PrimitiveSecurityEventProperty accessDecisionProperty = new PrimitiveSecurityEventProperty(
                "accessDecision", 7, accessDecision);
        this.secEventMap.put("accessDecision", accessDecisionProperty);
    }

    public void setAccessDecisionReason(String accessDecisionReason)
    {
        PrimitiveSecurityEventProperty accessDecisionReasonProperty = new PrimitiveSecurityEventProperty(
                "accessDecisionReason", 7,
                accessDecisionReason);
        this.secEventMap.put("accessDecisionReason", accessDecisionReasonProperty);
    }

    public void setAppName(String appName)
    {
        PrimitiveSecurityEventProperty appNameProperty = new PrimitiveSecurityEventProperty("appName", 
                7, appName);
        this.secEventMap.put("appName", appNameProperty);
    }

    public void setProvider(String provider)
    {
        PrimitiveSecurityEventProperty providerProperty = new PrimitiveSecurityEventProperty("provider",
                7, provider);
        this.secEventMap.put("provider", providerProperty);
    }

    public void setProviderStatus(String providerStatus)
    {
        PrimitiveSecurityEventProperty providerStatusProperty = new PrimitiveSecurityEventProperty(
                "providerStatus", 7, providerStatus);
        this.secEventMap.put("providerStatus", providerStatusProperty);
    }

    /**
     * Required fields are checked first, in order, and the first absent one throws. Base
     * validation then runs before the two conditional rules, so a base failure is reported instead
     * of them.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "outcome", "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        // getUsersInfo returns an empty list rather than null when no user was added, so the size
        // check is what catches a missing user list.
        Collection usersInfo = getUsersInfo();
        if ((usersInfo == null) || (usersInfo.size() < 1))
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "userInfoList", "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        if (this.getResourceInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                    "resourceInfo", "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        String action = this.getAction();
        if (action == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "action", "IBM_SECURITY_RESOURCE_ACCESS"));
        }

        if (this.getPermissionInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "permissionInfo", "IBM_SECURITY_RESOURCE_ACCESS"));
        }
        super.validate();

        /*
         * If access decision = denied then access decision reason is required
         */

        String accessDecision = this.getAccessDecision();
        if (accessDecision != null)
        {
            if (accessDecision.equalsIgnoreCase("denied"))
            {
                if (getAccessDecisionReason() == null)
                {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            "LOG_CONDITIONAL_VALUE_SET",
                            "accessDecision", "denied",
                            "accessDecisionReason",
                            "IBM_SECURITY_RESOURCE_ACCESS"));
                }
            }
        }

        /*
         * If action = httpRequest then the HTTPURLInfo element is required
         */

        if (action != null)
        {
            // Also case-insensitive. Any other action leaves the HTTP URL info optional.
            if (action.equalsIgnoreCase("httpRequest"))
            {
                if (getHttpURLinfo() == null)
                {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            "LOG_CONDITIONAL_VALUE_SET", "action",
                            "httpRequest", 
                            "HTTPURLInfo",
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
        return (RegistryInfoType) this.secEventMap.get("registryInfo");
    }

    public String getAction()
    {
        return (String) getPropertyValue("action");
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) this.secEventMap.get("resourceInfo");
    }

    public PermissionInfoType getPermissionInfo()
    {
        return (PermissionInfoType) this.secEventMap.get("permissionInfo");
    }

    public HTTPURLInfoType getHttpURLinfo()
    {
        return (HTTPURLInfoType) this.secEventMap.get("httpUrlInfo");
    }

    public String getAccessDecision()
    {
        return (String) getPropertyValue("accessDecision");
    }

    public String getAccessDecisionReason()
    {
        return (String) getPropertyValue("accessDecisionReason");
    }

    public String getAppName()
    {
        return (String) getPropertyValue("appName");
    }

    public String getProvider()
    {
        return (String) getPropertyValue("provider");
    }

    public String getProviderStatus()
    {
        return (String) getPropertyValue("providerStatus");
    }

    /*
     * Adders and Getters for collections
     */

    public Collection getUsersInfo()
    {
        // Returns a read-only view over the children's values, so callers cannot add users through
        // it and must use addUserInfo. A missing or childless list yields the shared empty list.
        SecurityEventProperty usersProperty = (SecurityEventProperty) this.secEventMap
                .get("userInfoList");
        if (usersProperty != null)
        {
            if (!usersProperty.getChildren().isEmpty())
            {
                return Collections.unmodifiableCollection(usersProperty.getChildren().values());
            }
        }
        return Collections.EMPTY_LIST;
    }

    public void addUserInfo(UserInfoType userInfo)
    {
        // Created lazily, so the map has no "userInfoList" entry until the first user is added.
        // The argument must also be a SecurityEventProperty, or the cast throws
        // ClassCastException.
        CompositeSecurityEventProperty userInfoListProperty = (CompositeSecurityEventProperty) this.secEventMap
                .get("userInfoList");
        if (userInfoListProperty == null)
        {
            userInfoListProperty = new CompositeSecurityEventProperty("userInfoList",
                    Collections.EMPTY_LIST);
            this.secEventMap.put("userInfoList", userInfoListProperty);
        }
        userInfoListProperty.addChild((SecurityEventProperty) userInfo);
    }

    public void addAttributePermissionInfo(AttributePermissionInfoType attributesPermissionInfo)
    {
        // Same lazy creation and cast rule as addUserInfo, under the "attributePermissionList"
        // key.
        CompositeSecurityEventProperty attrPermListProperty = (CompositeSecurityEventProperty) this.secEventMap
                .get("attributePermissionList");
        if (attrPermListProperty == null)
        {
            attrPermListProperty = new CompositeSecurityEventProperty("attributePermissionList",
                    Collections.EMPTY_LIST);
            this.secEventMap.put("attributePermissionList", attrPermListProperty);
        }
        attrPermListProperty.addChild((SecurityEventProperty) attributesPermissionInfo);
    }

    public Collection getAttributesPermissionInfo()
    {
        // Read-only view of the added permissions, or the shared empty list when none were added.
        SecurityEventProperty attrPermListProperty = (SecurityEventProperty) this.secEventMap
                .get("attributePermissionList");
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
