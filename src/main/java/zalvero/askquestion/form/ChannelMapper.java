package zalvero.askquestion.form;

import app.core.client.ng.parser.NgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.m_2;

import i.e.h0.Function;

import k.i0.d.Intrinsics;

final class ChannelMapper implements Function {
   public static final ChannelMapper INSTANCE = new ChannelMapper();

   /**
    * The response must be non-null or the check throws. Only its "channel" entry is read and
    * wrapped as an entity.
    */
   public final EntityObject toChannel(EntityResponse<m_2> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      DCEntityModel model = NgWrapper.Companion.getQuery().get("channel", it.getData());
      return new EntityObject(model);
   }

   @Override
   public Object apply(Object value) {
      // Any input that is not an EntityResponse fails here with a ClassCastException.
      return toChannel((EntityResponse) value);
   }
}
