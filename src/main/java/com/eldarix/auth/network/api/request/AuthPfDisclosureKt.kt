package com.eldarix.auth.network.api.request
