/*
 * Declares a management record: a command string plus a collection of TargetInfoType entries,
 * filled one at a time or replaced wholesale.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface MgmtInfoType {

    public void addTargetInfo(TargetInfoType targetInfo);

    public void setTargetsInfo(Collection targetsInfo);

    public Collection getTargetsInfo();

    public void setCommand(String command);

    public String getCommand();

}
