/*
 * Empty class that carries only the androidx data binding BindingBuildInfo annotation.
 */
package com.brilaria.rubik;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
