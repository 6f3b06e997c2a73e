package com.ibm.events.security.impl;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * 
 * Interface for meta data mapping of a <code>SecurityEventProperty</code>
 * 
 * Called by a <code>SecurityEventProperty</code> when it is transformed using
 * this mapper, to perform some processing on a <code>CommonBaseEvent</code>.
 *
 */
abstract interface SecurityEventPropertyMapper {
  /**
   * Property <code>EVENT_TRAIL_ID</code>
   * */
  String EVENT_TRAIL_ID = "eventTrailId";
  
  /**
   * Value <code>SECURITY_EVENT_FACT</code>
   * */
  String SECURITY_EVENT_FACT = "Security Event Factory";
  
  /**
   * Time zone id <code>UTC</code>
   * */
  String UTC = "UTC";

  /**
   * Character <code>-</code>
   * */
  char DASH = '-';
  
  /**
   * Character <code>T</code>
   * */
  char T_CH = 'T';
  
  /**
   * String <code>.</code>
   * */
  String PERIOD = ".";
  
  /**
   * String <code>0</code>
   * */
  String ZERO = "0";
  
  /**
   * String <code>00</code>
   * */
  String ZEROZERO = "00";
  
  /**
   * String <code>Z</code>
   * */
  String Z_STR = "Z";
  
  /**
   * Character <code>:</code>
   * */
  char COLON_CH = ':';
  
  /**
   * Keeps the target event internally for applyment of properties
   * 
   * @param commonBaseEvent
   */
  void setTargetEvent(CommonBaseEvent commonBaseEvent);
  
  /**
   * Maps a <code>SecurityEventProperty</code> and is called by <code>SecurityEventProperty</code>
   * when it's accepting this mapper
   * 
   * @param securityEventProperty 
   * 
   */
  void map(SecurityEventProperty securityEventProperty);
  
  
  /**
   * Maps a <code>PrimitiveSecurityEventProperty</code> and is called by <code>SecurityEventProperty</code>
   * when it's accepting this mapper
   * 
   * @param primitiveSecurityEventProperty 
   * 
   */
  void map(PrimitiveSecurityEventProperty primitiveSecurityEventProperty);
  
  /**
   * Maps a child <code>SecurityEventProperty</code> and is called by <code>SecurityEventProperty</code>
   * when it's accepting this mapper
   * 
   * @param securityEventProperty
   * @param parentEde - Access to the parent extended data element of this <code>SecurityEventProperty</code>
   */
  void mapChild(SecurityEventProperty securityEventProperty,
                ExtendedDataElement parentEde);

  /**
   * Maps a child <code>PrimitiveSecurityEventProperty</code> and is called by <code>SecurityEventProperty</code>
   * when it's accepting this mapper
   * 
   * @param primitiveSecurityEventProperty 
   * @param parentEde - Access to the parent extended data element of this <code>SecurityEventProperty</code>
   * 
   */

  void mapChild(PrimitiveSecurityEventProperty primitiveSecurityEventProperty,
                                   ExtendedDataElement parentEde);

}
