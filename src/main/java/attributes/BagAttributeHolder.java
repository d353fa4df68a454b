/*
 * Declares keyed get and set access for bag attribute values, plus an enumeration of the keys.
 */
package attributes;

import java.util.Enumeration;

import bag.BagAttributeKey;
import bag.BagAttributeValue;

public interface BagAttributeHolder {
   BagAttributeValue getBagAttribute(BagAttributeKey key);

   Enumeration getBagAttributeKeys();

   void setBagAttribute(BagAttributeKey key, BagAttributeValue value);
}
