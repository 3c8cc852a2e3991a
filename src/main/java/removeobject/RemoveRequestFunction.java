/*
 * RxJava mapping step that turns a RequestRemoveObjectModel into the manual remove-object service
 * call. It sends the app token together with the request's body, original image and mask.
 */
package removeobject;

import com.video.reface.faceswap.remove_object.model.RequestRemoveObjectModel;
import com.video.reface.faceswap.sv.AIService;

import app.delegate.AppContainer;

import io.reactivex.rxjava3.functions.Function;

public final class RemoveRequestFunction implements Function {
    public final RemoveObjectViewModel owner;

    public RemoveRequestFunction(RemoveObjectViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        RequestRemoveObjectModel request = (RequestRemoveObjectModel) obj;
        // The token is read from AppContainer on each apply, so every request carries the value
        // current at that moment.
        return AIService.get().getService()
                .requestRemoveObjManual(AppContainer.getInstance(owner.getApplication()).getToken(), request.dataBody, request.imageOgiginal,
                request.imageMask);
    }
}
