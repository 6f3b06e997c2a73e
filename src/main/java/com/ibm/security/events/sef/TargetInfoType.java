package com.ibm.security.events.sef;

/**
 * Represents common attribute values in the second set of attributes in the schema associated with authorization events.
 *  @ibm-api 
 */
public interface TargetInfoType {

  /**
   * Represents a value for a unique ID that is not available.
   */
  public final static long UNIQUEID_NOTAVAILABLE = 0L;
  
  /** Name of the target.
   * @param name name of the target.
   * 
   */
  public void setName(String name);
  /** Gets the name of the target.
   * @return The name of the target.
   * 
   */
  public String getName();
  
  /** Unique ID of the target.
   * @param uniqueId Unique ID of the target.
   * 
   */
  public void setUniqueId(long uniqueId);
  /** 
   * @return The unique ID of the target. 
   * 
   */
  public long getUniqueId();
}
