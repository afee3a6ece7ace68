// Stand-in for AndExoPlayer's data-binding mapper (not served by Maven Central), which the app's
// mapper lists as a dependency. It maps nothing: a MergedDataBinderMapper with no mappers added.
// (Extending that class keeps DataBindingComponent, which is generated in the app, out of this module.)
package com.potyvideo.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
