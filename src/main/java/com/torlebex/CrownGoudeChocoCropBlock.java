/*
 * Class that cannot be instantiated and has no members besides its private constructor.
 */
package com.torlebex;

public final class CrownGoudeChocoCropBlock {
  private CrownGoudeChocoCropBlock() {
  }
}
