// Small working replacement of the hbb20 country picker (stubs/): how a country row is shown.
// It has no options here; all instances are equal, so list diffs stay stable.
package com.hbb20.countrypicker.config

class CPRowConfig {
    override fun equals(other: Any?): Boolean = other is CPRowConfig
    override fun hashCode(): Int = CPRowConfig::class.hashCode()
    override fun toString(): String = "CPRowConfig"
}
